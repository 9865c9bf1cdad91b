package app.ui.signin

import ae.torvevik.dawak.ui.auth.fragments.login.LoginViewModel

class LoginStartJob(private val viewModel: LoginViewModel) {
    suspend operator fun invoke() {
        // Delegates to SendSupportEmail through the view model's runWithProgress.
        viewModel.runWithProgress(SendSupportEmail(viewModel)::run)
    }
}
