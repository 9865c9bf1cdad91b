/*
 * Sends the caller's refill request for the selected tab, unchanged, then replaces the view
 * model's orders with the reply and emits OrdersLoaded. It shows the server message on failure,
 * and it hides progress however the call ends.
 */
package refill.history.ui

import ae.torvevik.dawak.model.schema.home.RefillOrderAgainstPrescriptionRequest
import ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history.PatientHistoryRefillsViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.Event
import app.ui.state.BaseViewModel.Companion.showBlankProgress

suspend fun submitRefill(
    viewModel: PatientHistoryRefillsViewModel,
    requestData: RefillOrderAgainstPrescriptionRequest
) {
    viewModel.showBlankProgress()
    try {
        val apiResult = viewModel.dataSource.refillPrescriptionOrderAgain((viewModel.selectedTab?.id ?: 0).toString(),requestData)
        if (apiResult.status == ResultStatus.SUCCESS) {
            // The current orders are cleared first. So if the reply carries no data, the screen
            // redraws as empty rather than keeping the old list.
            viewModel.selectedRefill.orders = emptyList()
            apiResult.data?.data?.let {
                viewModel.selectedRefill = it
            }
            viewModel.mutableResult.value = Event(OrdersLoaded)
        } else {
            viewModel.showError(apiResult.message.toString())
        }
    } catch (exception: Exception) {
        // Exceptions are recorded but not shown, and the finally block still hides the progress.
        CrashReporter.getInstance().recordException(exception)
    } finally {
        viewModel.hideProgress()
    }
}
