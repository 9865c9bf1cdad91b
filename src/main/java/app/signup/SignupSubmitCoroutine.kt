/*
 * Submits the signup form in the view model's scope. It builds a create-user request from the
 * trimmed name and email fields and the formatted dial code, then calls the repository. On success
 * it saves those values to signupData and branches on whether the user already exists. An existing
 * user emits USER_ALREADY_EXISTS, a new user posts a SendSignupOtp event carrying signupData, and
 * an error status shows its message.
 */
package app.signup

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.auth.CreateUserResponse
import ae.torvevik.dawak.ui.auth.fragments.signup.SignupViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import base.showLoading
import app.phone.formatDialCode
import app.remote.SignUpUserCall
import app.remote.UserRepository
import util.isSuccess
import app.ui.state.Event
import kotlinx.coroutines.launch
import signupevents.SignupEvents.USER_ALREADY_EXISTS as UserExistsEvent
import signupevents.SendSignupOtp as NewUserSignup
import androidx.lifecycle.viewModelScope as coroutineScope

internal fun SignupViewModel.signupSubmit() {
    coroutineScope.launch{
        showLoading()
        try {
            val userRepository = authRepository as UserRepository
            val createUser=  SignupViewModel.buildCreateUser(this@signupSubmit, firstNameValidator.value.trim(),lastNameValidator.value.trim(),countryDialCode.formatDialCode(),emailValidator.value.trim())
            val result = userRepository.safeApiCall({ SignUpUserCall(userRepository, createUser)() },networkUtils = userRepository.networkUtils)
            if (result.isSuccess()) {
                // signupData is set before the branch so the new-user event can read it through
                // the non-null assertion.
                signupData = UserSignupData(firstNameValidator.value.trim(), lastNameValidator.value.trim(), emailValidator.value.trim(), countryDialCode.formatDialCode())
                val data = (result.data as GeneralResponseModel<*>?)?.data as CreateUserResponse?
                when (data?.isUserCreated?.isUserExists) {
                    true -> {
                        emitResult(UserExistsEvent)
                    }

                    false -> {
                        mutableResult.value = Event(NewUserSignup(signupData!!))
                    }

                    else -> {

                    }
                }
            } else if (result.status == ResultStatus.ERROR) {
                showMessage(result.message.toString())
            }
        } catch (ex: Exception) {
            CrashReporter.getInstance().recordException(ex)
        } finally {
            dismissDialog()
        }
    }
}
