/*
 * Submits a refill order body with the fixed first argument "3" and replaces refillResponses with
 * the returned list. Prescribers without a name are dropped from the filter list. Unlike the
 * reload by id, the reload event is emitted after both success and failure. Progress is shown
 * before the call and hidden in finally.
 */
package app.prescription

import app.prescription.PrescriptionsReloaded as CancelUiCreator

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import ae.torvevik.dawak.model.schema.home.RefillOrderAgainstPrescriptionRequest
import ae.torvevik.dawak.ui.home.patient.prescription.AllPrescriptionViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.Event
import app.ui.state.BaseViewModel.Companion.showBlankProgress

internal suspend fun runRefillOrder(viewModel: AllPrescriptionViewModel, refillOrderBody: RefillOrderAgainstPrescriptionRequest) {
        viewModel.showBlankProgress()
        try {
            val result = viewModel.repository.refillPrescriptionOrder("3", refillOrderBody)
            // On success the existing orders are cleared first, so a response without data leaves
            // an empty list instead of stale orders.
            if (result.status == ResultStatus.SUCCESS) {
                // Updating refill responses for filtering
                viewModel.refillResponses.orders= emptyList()
                (result.data as GeneralResponseModel<AllRefillResponses>?)?.data?.let {allRefillResponse ->
                    viewModel.refillResponses = allRefillResponse.copy(
                        filterParams = allRefillResponse.filterParams.copy(
                            prescriberList = allRefillResponse.filterParams.prescriberList
                                .filter { prescriber ->
                                    prescriber.name?.let {
                                        // A prescriber is kept only when its name is non-null; for
                                        // example, names A, null, B become A, B.
                                        true
                                    } ?: false
                                }))
                }
            } else viewModel.showError(result.message.toString())
            // This line runs after an error message too, so the screen re-renders. A thrown
            // exception skips it.
            viewModel.mutableResult.value = Event(CancelUiCreator)
        } catch (exception: Exception) {
            // The exception is recorded and not rethrown.
            CrashReporter.getInstance().recordException(exception)
        } finally {
            viewModel.hideProgress()
        }
    
}
