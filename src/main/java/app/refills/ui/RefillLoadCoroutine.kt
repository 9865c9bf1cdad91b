/*
 * Sends a caller-built refill-again request for the current refill filter, then publishes the held
 * orders as an OrdersUiState event. A blank progress indicator covers the whole call. hideProgress
 * runs in finally, so it also runs after exceptions. An exception is only recorded to Crashlytics,
 * and no event is emitted.
 */
package app.refills.ui

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import ae.torvevik.dawak.model.schema.home.RefillOrderAgainstPrescriptionRequest
import ae.torvevik.dawak.ui.home.refils.main.RefillsHistoryViewModel
import app.api.ResultStatus
import app.ui.state.Event
import app.ui.state.BaseViewModel.Companion.showBlankProgress
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

suspend fun RefillsHistoryViewModel.loadRefillOrder(orderRefillRequest: RefillOrderAgainstPrescriptionRequest) {
        showBlankProgress()
        try {
            val result =
                repository.refillPrescriptionOrderAgain(
                    refillFilter.id.toString(),
                    orderRefillRequest
                )

            if (result.status == ResultStatus.SUCCESS) {
                // The old orders are cleared first, so a successful response without data leaves
                // an empty list instead of stale orders.
                refillResponses.orders = emptyList()
                val refillResponse = (result.data as GeneralResponseModel?)?.data as AllRefillResponses?
                refillResponse?.let {
                    refillResponses = it
                }
            } else {
                showError(result.message.toString())
            }

            // This also runs after a failed status, so the screen is sent the orders already held.
            mutableResult.value = Event(OrdersUiState(refillResponses.orders))
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        } finally {
            hideProgress()
        }
    }
