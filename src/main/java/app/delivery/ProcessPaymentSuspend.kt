/*
 * Runs after the payment SDK reports back. It verifies the transaction for the current refill
 * order and places the order when verification says it's paid; otherwise it posts a retry event.
 * Every failure path records the exception and ends in dismissDialog.
 */
package app.delivery

import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.base.hideProgress
import app.ui.state.Event
import app.belmetra.TransactionResult

/** processPayment orchestrator — verify transaction, place order, or show retry dialog. */
suspend fun DeliveryDetailViewModel.processPayment(paytabStatusCode: String, tranRef: String?, paymentId: Int) {
    hideProgress()
    try {
        // Without refill orders there is no order id to verify, so it only dismisses the dialog.
        val orders = refillOrders.value ?: return dismissDialog()
        val transaction = try {
            paymentManager.submitVerifyPayment(orders.orderId, paytabStatusCode, tranRef, paymentId) as TransactionResult?
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            return dismissDialog()
        }
        try {
            // Prefers the verified reference, falling back to the SDK's tranRef.
            if (transaction != null && transaction.isPaid) placeOrder(transaction.tranRef ?: tranRef)
            else { dismissDialog(); mutableResult.postValue(Event(PaymentRetryEvent)) }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
            dismissDialog()
        }
    } catch (e: Exception) {
        CrashReporter.getInstance().recordException(e)
        dismissDialog()
    }
}
