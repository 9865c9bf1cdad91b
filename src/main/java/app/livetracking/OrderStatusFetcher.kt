/*
 * Fetches the status of one order through the view model's repository and publishes the result
 * into the view model. On success it sets the delivery ETA and turns each tracking step into a
 * RefillItem with formatted date, time and a state code. It then stores that list and posts a
 * one-shot completed event, in that order. Cancellation propagates, and every other failure
 * becomes an error message.
 */
package app.livetracking

import ae.torvevik.dawak.model.schema.home.OrderStatusRequest
import ae.torvevik.dawak.ui.home.live_tracking.LiveTrackingViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.common2.DateFormatter
import app.ui.callbacks.RefillItem
import app.ui.state.Event
import kotlin.coroutines.cancellation.CancellationException

class OrderStatusFetcher(
    private val viewModel: LiveTrackingViewModel,
    private val orderNumber: String
) {

    suspend fun fetch() {
        try {
            val response = viewModel.repository.getOrderStatus(OrderStatusRequest(orderNumber))
            if (response.status == ResultStatus.SUCCESS) {
                val orderDetails = response?.data
                // A null payload shows the error but does not return, so deliveryEta is still set
                // to null below.
                if (orderDetails == null) {
                    viewModel.showError("No Data Found")
                }
                viewModel.deliveryEta.value = orderDetails?.data?.deliveryDetails
                orderDetails?.data?.trackingInfo?.let { trackingInfo ->
                    // index of the last step that has already occurred
                    val activeStatus = trackingInfo.indexOf(trackingInfo.lastOrNull { it.isOccurred })

                    val mStatus = trackingInfo.mapIndexed { i, item ->

                        val date = item.dateTime?.split(".")?.get(0) ?: ""
                        val formattedDate = DateFormatter.formatDate(date)

                        val time = item.dateTime?.split(".")?.get(0) ?: ""
                        val formattedTime = DateFormatter.formatTime(time)

                        // Example: steps that occurred as [yes, yes, no] give activeStatus 1, so
                        // the states are 0, 1, 2; when only the first step occurred, or none did
                        // (index -1), no item gets state 1.
                        if(i == activeStatus && activeStatus != 0)
                            RefillItem(
                                status = item.status,
                                time = formattedTime ?: "",
                                isActive = item.isOccurred,
                                date = formattedDate ?: "",
                                state = 1
                            )
                        else
                            RefillItem(
                                status = item.status,
                                time = formattedTime ?: "",
                                isActive = item.isOccurred,
                                date = formattedDate ?: "",
                                state = if (item.isOccurred) 0 else 2
                            )

                    }
                    viewModel.status.value = mStatus
                    viewModel.loadedState.value = Event(OrderCompletedState)
                }
            } else
                viewModel.showError(response.message.toString())
        } catch (e: CancellationException) {
            // Rethrowing before the general catch stops cancellation from being reported as an
            // error.
            throw e
        } catch (e: Exception) {
            // Failures are logged and reported to the view model.
            CrashReporter.getInstance().recordException(e)
            viewModel.showError(e.localizedMessage ?: e.toString())
        }
    }
}
