package app.ui.state

/**
 * States without data that StateViewModel posts for its fragment.
 */
sealed class SimpleState : UiState() {
    object Dismiss : SimpleState()
    object Navigate : SimpleState()
}
