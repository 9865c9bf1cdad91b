/*
 * Sends one login request through the view model and turns the reply into a one-time result event,
 * with a progress dialog shown from the start to the end of the call.
 */
package app.ui.signin

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.auth.LoginRequest
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import ae.torvevik.dawak.ui.auth.fragments.login.LoginViewModel
import app.ui.state.Event
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.util.ResponseUtils

class PerformLoginRequest(
    private val viewModel: LoginViewModel,
    private val request: LoginRequest
) {
    suspend fun run() {
        try {
            viewModel.showProgress("")
            val res = viewModel.appInfo(request, null)
            if (ResponseUtils.isSuccessful(res)) {
                val data = (res.data as GeneralResponseModel<LoginResponse>?)?.data
                if (data != null) {
                    // A reply whose phone is not verified posts LoggedIn with the response;
                    // otherwise Failed is posted. A success with null data posts nothing.
                    if (!data.phoneVerified) {
                        viewModel.mutableResult.setValue(Event(LoggedIn(data)))
                    } else {
                        viewModel.mutableResult.setValue(Event(Failed.INSTANCE))
                    }
                }
            } else {
                viewModel.showMessage(res.message.toString())
            }
        } catch (e: Exception) {
            // Any exception is recorded and not rethrown, so no event is posted.
            CrashReporter.getInstance().recordException(e)
        } finally {
            viewModel.dismissDialog()
        }
    }
}
