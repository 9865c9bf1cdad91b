package settingsui

import app.ui.state.UiState

/**
 * States the settings sheets post on the settings view model: DONE when the password sheet was
 * closed, DISCARD_DATA when the delete-account sheet is to close.
 */
sealed class ActionStatus : UiState() {
    object DONE : ActionStatus()
    object DISCARD_DATA : ActionStatus()
}
