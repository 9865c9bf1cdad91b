/*
 * Wraps ResetCompletedAction in an Event and sets it as the view model's uiEvent value.
 */
package app.resetpassword

import ae.torvevik.dawak.ui.auth.fragments.reset_password.ResetPasswordViewModel
import app.ui.state.Event
import resetpassword.ResetPasswordEvents.DONE as ResetCompletedAction

internal fun runResetSuccess(viewModel: ResetPasswordViewModel) {
    viewModel.uiEvent.value = Event(ResetCompletedAction)
}
