/*
 * Fetches the address for one order through the view model's use case. On success it publishes the
 * first returned entry and a one-shot event; on failure it sends the message to the view model's
 * error display.
 */
package app.home.timeslots

import app.address.coroutine.SearchAddressLambda
import app.api.ResultStatus
import app.ui.state.Event
import kotlin.collections.firstOrNull
import ae.torvevik.dawak.ui.home.home_fragment.reschedule.RescheduleViewModel

suspend fun loadOrderAddress(viewModel: RescheduleViewModel, orderId: String) {
    val addressRepository = viewModel.useCase
    val result = addressRepository.executeRequest(SearchAddressLambda(addressRepository, orderId, null), addressRepository.dispatcher)

    if (result.status == ResultStatus.SUCCESS) {
        val addressResponse = result.data
        if (addressResponse != null) {
            val results = addressResponse.data
            if (results != null) {
                // An empty list gives null here, so nothing is published and no event fires.
                val responseData = results.firstOrNull()
                if (responseData != null) {
                    viewModel.errorMessage.value = responseData
                    viewModel.mutableResult.value = Event(KeyValueFormatter)
                }
            }
        }
    } else {
        viewModel.showError(result.message.toString())
    }
}
