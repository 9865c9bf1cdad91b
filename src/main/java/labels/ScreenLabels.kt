package labels

/**
 * The label groups of a screen under the name the reschedule view model loads them by.
 */
typealias ScreenLabels = title.ScreenTitles
