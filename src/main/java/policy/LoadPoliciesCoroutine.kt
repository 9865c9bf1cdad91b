/*
 * Fetches the policy pages through the repository's tracked API call and, on success, appends them
 * to the view model's items. A failed status shows its message as an error, and any exception goes
 * to the crash reporter instead of being thrown.
 */
package policy

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.PrivacyPolicyResponse
import ae.torvevik.dawak.ui.auth.belmetra.register_uae_pass.RegisterBelmeTraViewModel
import app.api.ResultStatus
import app.remote.FetchPoliciesSuspend
import app.remote.UserRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

/**
 * Fetches the policy pages and appends them to the view model's list.
 * Failures are reported; the progress indicator is hidden in every case.
 */
suspend fun loadPolicies(viewModel: RegisterBelmeTraViewModel) {
    try {
        // If the repository is some other type, this cast throws ClassCastException, which the
        // catch below records.
        val repo = viewModel.authRepository as UserRepository
        val callWithTracking = repo.safeApiCall({ FetchPoliciesSuspend(repo)() }, repo.networkUtils)
        if (callWithTracking.status == ResultStatus.SUCCESS) {
            val generalResponseModel = callWithTracking.data as GeneralResponseModel<*>?
            val list: ArrayList<PrivacyPolicyResponse>? = if ((generalResponseModel != null)) generalResponseModel.data as ArrayList<PrivacyPolicyResponse>? else null
            // A null body or a null data list leaves items unchanged, and the finally block still
            // hides the progress indicator.
            if (list == null)
                return
            viewModel.items.addAll(list)
            return
        }
        viewModel.showError(callWithTracking.message.toString() + "")
    } catch (e: Exception) {
        CrashReporter.getInstance().recordException(e)
    } finally {
        viewModel.hideProgress()
    }
}
