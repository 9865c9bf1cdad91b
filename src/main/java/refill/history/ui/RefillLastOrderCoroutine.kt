/*
 * Fetches refill orders for the selected tab and the screen's patient, then stores them in the
 * view model and emits OrdersLoaded so the screen refreshes. An error result shows the server
 * message.
 */
package refill.history.ui

import ae.torvevik.dawak.model.schema.home.RefillOrderAgainstPrescriptionRequest
import ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history.PatientHistoryRefillsViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.Event
import app.ui.state.BaseViewModel.Companion.showBlankProgress

/**
 * Re-orders with the given filter (none by default) for the screen's patient. The finally block
 * hides progress in every outcome.
 */
suspend fun refillLastOrder(viewModel: PatientHistoryRefillsViewModel, filter: RefillOrderAgainstPrescriptionRequest = RefillOrderAgainstPrescriptionRequest()) {
    viewModel.showBlankProgress()
    try {
        // With no tab selected the id falls back to 0 and is sent as "0". A null patient id is
        // replaced by orEmpty before the filter is copied.
        val apiResult = viewModel.dataSource.refillPrescriptionOrderAgain((viewModel.selectedTab?.id ?: 0).toString(),
            filter.copy(patientId = viewModel.patientId.orEmpty())
        )
        if (apiResult.status == ResultStatus.SUCCESS) {
            // A null payload keeps the previous selectedRefill, yet OrdersLoaded still fires.
            apiResult.data?.data?.let {
                viewModel.selectedRefill = it
            }
            viewModel.mutableResult.value = Event(OrdersLoaded)
        } else {
            viewModel.showError(apiResult.message.toString())
        }
    } catch (exception: Exception) {
        // A thrown exception is only recorded, so the user sees no error message.
        CrashReporter.getInstance().recordException(exception)
    } finally {
        viewModel.hideProgress()
    }
}
