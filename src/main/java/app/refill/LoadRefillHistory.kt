/*
 * Loads the prescription status for the view model's prescriptionId and stores the returned
 * medication list in medicationDetails. It then posts that list as an InitViewPager event. A blank
 * progress indicator is shown first and hidden in finally on every path.
 */
package app.refill

import ae.torvevik.dawak.ui.home.refils.history.complete_screen.RefillCompleteDetailViewModel
import app.ui.state.Event
import app.ui.state.BaseViewModel.Companion.showBlankProgress
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import util.isSuccess

suspend fun RefillCompleteDetailViewModel.loadRefillHistory() {
    showBlankProgress()
    try {
        val result = repository.getPrescriptionStatus("$prescriptionId")

        when (isSuccess(result)) {
            true -> {
                // A successful result whose nested data is null changes no state and posts no
                // event.
                result.data?.data?.let {
                    medicationDetails = it
                    mutableResult.value = Event(InitViewPager(it))
                }
            } else -> showError("${result.message}")
        }
    } catch (ex : Exception) {
        // Exceptions are only reported to Crashlytics; no error is shown to the user.
        CrashReporter.getInstance().recordException(ex)
    } finally {
        hideProgress()
    }
}
