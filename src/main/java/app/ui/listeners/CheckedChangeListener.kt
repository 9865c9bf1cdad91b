package app.ui.listeners

/** The check box listener a binding makes for one of its views (see callback.CheckedChangeListener). */
typealias CheckedChangeListener = callback.CheckedChangeListener
