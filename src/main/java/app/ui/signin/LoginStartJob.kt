package app.ui.signin

import ae.torvevik.dawak.ui.auth.fragments.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoginStartJob(private val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The sign-in binding's form: it passes a null completion, as to a compiled suspend lambda;
     * it is not used.
     */
    constructor(viewModel: LoginViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Delegates to SendSupportEmail through the view model's runWithProgress.
        viewModel.runWithProgress(SendSupportEmail(viewModel)::run)
    }
}
