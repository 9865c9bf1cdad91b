package policy

import app.util.ResponseUtils
import ae.torvevik.dawak.model.schema.auth.BelmeTraRegisterUserRequest
import ae.torvevik.dawak.ui.auth.belmetra.register_uae_pass.RegisterBelmeTraViewModel
import app.belmetra.RegisterUser
import app.ui.state.Event
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import kotlin.coroutines.cancellation.CancellationException

/**
 * Registers the user with the UAE Pass token held by the view model.
 * Failures are reported and shown, cancellation propagates; the progress indicator is hidden in
 * every case.
 */
suspend fun registerBelmeTra(viewModel: RegisterBelmeTraViewModel) {
    try {
        // Showing progress inside try lets finally always pair it with hideProgress.
        viewModel.showProgress("")
        val response = viewModel.sessionManager.handleBelmeTraResult(
            RegisterUser(
                BelmeTraRegisterUserRequest(belmeTraToken = viewModel.userData?.belmeTraToken ?: "")
            )
        )
        if (ResponseUtils.isSuccess(response))
            // Success carries no payload beyond the EmptySuccess marker.
            viewModel.mutableResult.setValue(Event(EmptySuccess))
        else
            viewModel.showError(response.message.toString() + "")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.getInstance().recordException(e)
        viewModel.showError(e.message.toString())
    } finally {
        viewModel.hideProgress()
    }
}
