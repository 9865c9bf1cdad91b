/*
 * Looks up a support number via preferences.getBranches inside the view model's progress wrapper
 * and reports the outcome as events or messages. A non-empty number posts OpenCallSupport. A
 * successful reply with a null or empty number emits ErrorMessage with the reply's message, or
 * nothing if there is no message. A failed call shows the message text.
 */
package app.ui.signin

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.ui.auth.fragments.login.LoginViewModel
import app.api.ResultStatus
import app.ui.state.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoginFlowLauncher(private val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The sign-in binding's form: it passes a null completion, as to a compiled suspend lambda;
     * it is not used.
     */
    constructor(viewModel: LoginViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * Both the function type and direct calls run the same body; the scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        viewModel.runWithProgress { 
            val res = viewModel.preferences.getBranches()
            val message = res.message
            if (res.status == ResultStatus.SUCCESS) {
                val generalResp = res.data as GeneralResponseModel<String>?
                val supportNumber = generalResp?.data
                if (supportNumber.isNullOrEmpty()) {
                    if (message != null) {
                        viewModel.emitResult(ErrorMessage(message))
                    }
                } else if ((if (generalResp != null) supportNumber else null) != null) {
                    viewModel.mutableResult.setValue(Event(OpenCallSupport(supportNumber)))
                }
            } else {
                viewModel.showMessage(message.toString())
            }
        }
    }
}
