/*
 * Fetches branches inside runWithProgress. A success with a non-empty string payload posts a
 * SupportDialNumber event with that string. A success without one publishes the message as a
 * KeyValueFormatter event. A failed response shows its message as an error.
 */
package support

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.ui.home.support.SupportViewModel
import app.ui.state.Event
import app.util.ResponseUtils
import support.CallSupportEvent as SupportDialNumber
import support.ShowSupportMessageEvent as KeyValueFormatter

internal suspend fun SupportViewModel.loadSupportData() {
    runWithProgress {
        val serviceResponse = repository.getBranches()
        val message = serviceResponse.message
        if (ResponseUtils.isSuccess(serviceResponse)) {
            // A null data casts to null, but a non-null value of another type throws
            // ClassCastException.
            val data = serviceResponse.data as GeneralResponseModel?
            val value = data?.data as String?

            if (data != null && !value.isNullOrEmpty()) {
                value?.let {
                    mutableResult.value = Event(SupportDialNumber( value))
                }
            } else {
                // If the message is also null, nothing is published.
                message?.let {
                    publishResult(KeyValueFormatter( message))
                }
            }
        } else {
            showError(message.toString())
        }
    }
}
