package app.ui.state

/**
 * A one-off state a view model posts for its screen: progress, messages, errors, dismissals.
 */
abstract class UiState {
    /**
     * Posted when a screen's data has loaded and nothing else is pending: the screen shows its
     * content.
     */
    object Idle : UiState()
}
