package support

/**
 * One option row of the support screen.
 */
typealias SupportItem = SupportItemModel
