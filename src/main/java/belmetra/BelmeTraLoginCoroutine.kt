/*
 * Links an existing user by logging in: a request is built from the view model's stored user data,
 * formatted country code and trimmed password, and passed to the repository. On success a one-shot
 * success Event is posted to the result state. A failed response shows its message as an error.
 */
package belmetra

import ae.torvevik.dawak.model.schema.auth.BelmeTraLoginExistingUserRequest
import ae.torvevik.dawak.ui.auth.belmetra.login_for_linking.LoginBelmeTraViewModel
import app.ui.state.Event
import app.belmetra.LinkWithExistingUser
import app.util.ResponseUtils
import helpers.ContextHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun LoginBelmeTraViewModel.belmeTraLogin() {
    try {
        showProgress("")

        // If userData is null, email falls back to an empty string while the token and uuid are
        // sent as null.
        val request = BelmeTraLoginExistingUserRequest(
            email = userData?.email ?: "",
            phoneNumber = ContextHelper.formatPhoneNumber(countryCode),
            password = passwordInput.value.trim(),
            belmeTraToken = userData?.belmeTraToken,
            uuidBelmeTra = userData?.uuid,
        )

        // The request is wrapped in LinkWithExistingUser before the repository handles it.
        val result = repository.handleBelmeTraResult(LinkWithExistingUser(request))
        if (ResponseUtils.isSuccess(result)) {
            mutableResult.value = Event(LoginBelmeTraSuccess)
        } else {
            showError(result.message.toString())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.getInstance().recordException(e)
        showError(e.message.toString())
    } finally {
        // Cancellation propagates; other exceptions are recorded and shown, not rethrown, and progress is hidden on every path.
        hideProgress()
    }
}
