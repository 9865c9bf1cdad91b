package app.refills.ui

/**
 * A state the refills history view model posts for its screens to show.
 */
abstract class RefillsUiEvent
