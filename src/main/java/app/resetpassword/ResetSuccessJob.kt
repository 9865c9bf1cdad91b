package app.resetpassword

import ae.torvevik.dawak.ui.auth.fragments.reset_password.ResetPasswordViewModel
import app.ui.state.Event

internal fun runResetSuccess(viewModel: ResetPasswordViewModel) {
    // Signals completion by wrapping the action in an Event for the UI to observe.
    viewModel.uiEvent.value = Event(ResetCompletedAction)
}
