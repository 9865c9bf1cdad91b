/*
 * Re-orders the current refill filter using a default request. On success it replaces the held
 * refill responses and publishes their orders as an OrdersUiState event. Progress is shown before
 * the call and hidden in finally. Exceptions are only recorded to Crashlytics.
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

suspend fun RefillsHistoryViewModel.refillOrderAgain() {
        showBlankProgress()
        try {
            // A default-constructed request, unlike loadRefillOrder, which takes its request from
            // the caller.
            val refillOrderAgainstPrescriptionRequest = RefillOrderAgainstPrescriptionRequest()
            val result =
                repository.refillPrescriptionOrderAgain(
                    refillFilter.id.toString(),
                    refillOrderAgainstPrescriptionRequest
                )

            // Unlike loadRefillOrder, the existing orders are kept when the response has no data,
            // and nothing is published after a failure.
            if (result.status == ResultStatus.SUCCESS) {
                val refillResponse = (result.data as GeneralResponseModel?)?.data as AllRefillResponses?
                refillResponse?.let {
                    refillResponses = it
                }

                mutableResult.value = Event(OrdersUiState(refillResponses.orders))
            } else {
                showError(result.message.toString())
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        } finally {
            hideProgress()
        }
    }
