/*
 * Starts the order load and the payment check concurrently in the given scope. If the check
 * reports payment, it marks the order paid and switches to card mode. Errors are reported to
 * Crashlytics, and the dialog is always dismissed.
 */
package app.delivery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.deeplink.PaymentMethod
import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

suspend fun DeliveryDetailViewModel.RefillOrderSync(scope: CoroutineScope, dawakOrderId: Int) {
    try {
        // Load the order first, then apply the payment status on top of it
        val loder = scope.async { RefillOrderLoader(dawakOrderId) }
        val billPaid = scope.async { RefillOrderFetcher(dawakOrderId) }
        // Waiting for the loader first means the paid flag is copied onto the freshly loaded order
        // instead of being overwritten by it.
        loder.join()
        val paidResponse = billPaid.await()
        if ((paidResponse != null) && (paidResponse.isPaid)) {
            paymentMode.value = PaymentMethod.CARD
            refillOrders.value = refillOrders.value?.copy(isPaid = true)
        }
    } catch (err: Exception) {
        CrashReporter.getInstance().recordException(err)
    } finally {
        dismissDialog()
    }
}
