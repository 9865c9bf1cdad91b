/*
 * Loads the prescription page for an order and stores its first result as the view model's order;
 * failures go to the error display.
 */
package app.home.timeslots

import app.api.ResultStatus
import ae.torvevik.dawak.ui.home.home_fragment.reschedule.RescheduleViewModel

suspend fun loadRefillPrescription(viewModel: RescheduleViewModel, orderId: String) {
    val result = viewModel.repository.fetchPrescriptionsPage(orderId, null, false)

    if (result.status == ResultStatus.SUCCESS) {
        // Set before the null checks, so it becomes true even when the response carries no data.
        viewModel.isRefillLoaded.value = true
        val refillResponse = result.data
        if (refillResponse != null) {
            val responseData = refillResponse.data
            if (responseData != null && responseData.result.isNotEmpty()) {
                // Keeps only the first entry; an empty list leaves the order unchanged.
                viewModel.orders.value = responseData.result[0]
            }
        }
    } else {
        viewModel.showError(result.message.toString())
    }
}
