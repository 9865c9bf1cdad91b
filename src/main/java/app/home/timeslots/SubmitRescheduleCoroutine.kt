/*
 * Submits the chosen reschedule slot for the view model's prescription and task, then reports the
 * returned order number as a one-shot success event. Any exception is recorded to Crashlytics and
 * shown as an error, and the progress shown at the start is hidden on every path.
 */
package app.home.timeslots

import app.api.ResultStatus
import app.ui.state.Event
import app.ui.state.BaseViewModel.Companion.showBlankProgress
import ae.torvevik.dawak.model.schema.home.RescheduleOrderRequest
import ae.torvevik.dawak.ui.home.home_fragment.reschedule.RescheduleViewModel

suspend fun submitReschedule(viewModel: RescheduleViewModel) {
    viewModel.showBlankProgress()

    try {
        try {
            val selectionValues = viewModel.stateHolder.getSelectionSummary()
            // The summary's first two entries fill the first two request fields; null entries
            // become empty strings, and indexing past the summary's end throws into the catch
            // below.
            val orderRequest = RescheduleOrderRequest(
                selectionValues[0].orEmpty(),
                selectionValues[1].orEmpty(),
                viewModel.prescriptionId,
                viewModel.taskId
            )

            val result = viewModel.repository.rescheduleOrder(orderRequest)

            if (result.status == ResultStatus.SUCCESS) {
                val rescheduleResponse = result.data
                if (rescheduleResponse != null) {
                    val data = rescheduleResponse.data
                    if (data != null) {
                        val orderNumber = data.dawakOrderNum
                        if (orderNumber != null) {
                            viewModel.mutableResult.value = Event(RescheduleSuccess(orderNumber, viewModel.prescriptionId.toString()))
                        }
                    }
                }
            } else {
                viewModel.showError(result.message.toString())
            }
        } catch (e: Exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            viewModel.showError(e.message.toString())
        }
    } finally {
        viewModel.hideProgress()
    }
}
