/*
 * Checks the prescription's payment before processing the transaction. A reply marked unpaid
 * dismisses the dialog and stops, a paid reply supplies its tranRef, and no reply proceeds with a
 * null tranRef.
 */
package app.delivery

import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailViewModel
import app.deeplink.PaymentMethod

suspend fun DeliveryDetailViewModel.PaymentSubmission2(method: PaymentMethod?) {
    hideProgress()
    val response = paymentManager.verifyPaymentSuspend(
        prescriptionId
    )
    val tranRef = if (response != null) {
        if (!response.isPaid) {
            dismissDialog()
            return
        } else response.tranRef
    } else {
        null
    }
    // A null method falls back to the cash code.
    processTransaction(method?.code ?: PaymentMethod.CASH.code, "A", tranRef)
}
