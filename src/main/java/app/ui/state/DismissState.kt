package app.ui.state

/**
 * Posted to hide the loader, or to close the current screen.
 */
sealed class DismissState : UiState() {
    object HideLoader : DismissState()
    object Close : DismissState()
}
