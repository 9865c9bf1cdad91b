package home

/**
 * One dashboard counter row of the home list.
 */
typealias HomeItem = PrescriptionItem
