/*
 * Reloads refill orders for the current viewModel.status with an empty request body. On success it
 * stores the response with nameless prescribers removed and emits the reload event. A blank
 * progress indicator is shown before the call and always hidden in finally, even on error or
 * exception.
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

internal suspend fun runRefillById(viewModel: AllPrescriptionViewModel) {
        viewModel.showBlankProgress()
        try {
            // The status is sent as its string form, so a null status becomes "null".
            val result = viewModel.repository.refillPrescriptionOrder(viewModel.status.toString(), RefillOrderAgainstPrescriptionRequest())
            // A success with null data keeps the old refillResponses but still emits the reload
            // event.
            if (result.status == ResultStatus.SUCCESS) {
                (result.data as GeneralResponseModel<AllRefillResponses>?)?.data?.let {allRefillResponse ->
                    viewModel.refillResponses = allRefillResponse.copy(
                        filterParams = allRefillResponse.filterParams.copy(
                            prescriberList = allRefillResponse.filterParams.prescriberList
                                .filter { prescriber ->
                                    prescriber.name?.let { true } ?: false
                                })
                    )
                }
                viewModel.mutableResult.setValue(Event(CancelUiCreator))
            } else {
                // On failure only an error is shown; no reload event is emitted, so the list stays
                // as it was.
                viewModel.showError(result.message.toString())
            }
        } catch (exception: Exception) {
            // Exceptions are recorded and swallowed, so the caller always returns normally.
            CrashReporter.getInstance().recordException(exception)
        } finally {
            viewModel.hideProgress()
        }
    
}
