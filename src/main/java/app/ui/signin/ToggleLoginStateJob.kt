/*
 * Flips the view model's language flag, saves the new value through the auth repository, then
 * posts a Cancelled event.
 */
package app.ui.signin

import ae.torvevik.dawak.ui.auth.fragments.login.LoginViewModel
import app.ui.state.Event
import app.remote.UserRepository

class ToggleLoginStateJob(private val viewModel: LoginViewModel) {
    suspend operator fun invoke() {
        // A null flag returns before progress is shown.
        val isEnglish = viewModel.isEnglish.value ?: return
        viewModel.showProgress("")
        val newState = !isEnglish
        val repository = viewModel.authRepository
        repository.setLanguage(newState)
        viewModel.isEnglish.value = !isEnglish
        viewModel.mutableResult.value = Event(Cancelled.INSTANCE)
    }
}
