package app.ui.state

/**
 * A one-off state a view model posts for its screen: progress, messages, errors, dismissals.
 */
abstract class UiState
