/*
 * Launches a coroutine in the view model's scope that fetches policy entries through the
 * repository and adds any returned list to pendingRequests, which PolicyLinkSpan later searches by
 * type. A non-success status shows the response message instead.
 */
package app.signup

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.PrivacyPolicyResponse
import ae.torvevik.dawak.ui.auth.fragments.signup.SignupViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.remote.FetchPoliciesSuspend
import app.remote.UserRepository
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope as coroutineScope

internal fun SignupViewModel.loadPolicies() {
    coroutineScope.launch {
        try {
            val userRepository = authRepository as UserRepository
            val policies = userRepository.safeApiCall({ FetchPoliciesSuspend(userRepository)() },networkUtils = userRepository.networkUtils)
            if (policies.status == ResultStatus.SUCCESS) {
                val data = (policies.data as GeneralResponseModel<*>?)?.data as ArrayList<PrivacyPolicyResponse>?
                if (data != null) {
                    // A null payload on success leaves pendingRequests unchanged.
                    pendingRequests.addAll(data)
                }
            } else {
                showMessage(policies.message.toString())
            }
        } catch (ex: Exception) {
            // Exceptions are reported to Crashlytics rather than rethrown, and the finally block
            // still dismisses the dialog on every path.
            CrashReporter.getInstance().recordException(ex)
        } finally {
            dismissDialog()
        }

    }
}
