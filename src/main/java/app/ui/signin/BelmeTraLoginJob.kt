/*
 * Exchanges an auth code for a sign-in result through the view model's use case, with progress
 * shown from the start and dismissed in the finally block. A successful result with a payload
 * posts an event: Failed when the user is already linked, otherwise BelmeTraUserNotFound carrying
 * the adjusted profile. An unsuccessful result shows its message instead. Exceptions are recorded
 * with the crash reporter and not rethrown.
 */
package app.ui.signin

import ae.torvevik.dawak.model.model_classes.BelmeTraLoginResponse
import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.auth.BelmeTraLoginRequest
import ae.torvevik.dawak.ui.auth.fragments.login.LoginViewModel
import app.api.RequestResult
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.Event
import app.belmetra.Login
import util.isSuccess as isSuccessfull

class BelmeTraLoginJob(private val viewModel: LoginViewModel, private val authCode: String) {
    suspend operator fun invoke() {
        try {
            viewModel.showProgress("")
            val param = BelmeTraLoginRequest(authCode)
            // A result of any other type throws ClassCastException here, which the catch below
            // records.
            val result = viewModel.belmeTraLoginUseCase.handleBelmeTraResult(Login(param)) as RequestResult
            if (result.isSuccessfull()) {
                // A null data, or a null payload inside it, posts nothing.
                val model = result.data as GeneralResponseModel<BelmeTraLoginResponse>?
                val response = model?.data
                if (response != null) {
                    if (response.userData?.isLinked == true) {
                        viewModel.mutableResult.value = Event(Failed.INSTANCE)
                    } else {
                        // Not linked yet: pass the UAE Pass profile on with the token attached
                        response.belmeTraUserData?.let { userData ->
                            val token = response.belmeTraToken
                            // copy keeps the other profile fields. A mobile of "123" becomes
                            // "+123", and a null mobile becomes "+null".
                            val data = (userData.copy(
                                mobile = "+" + userData.mobile,
                                belmeTraToken = token
                            ))
                            viewModel.mutableResult.value = Event(BelmeTraUserNotFound(data))
                        }
                    }
                }
            } else viewModel.showMessage(result.message.toString())
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        } finally {
            // Runs on every path, including the ones that post no event.
            viewModel.dismissDialog()
        }

    }
}
