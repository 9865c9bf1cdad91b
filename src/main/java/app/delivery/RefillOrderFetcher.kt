/*
 * Returns the payment manager's verification result for the given order id unchanged.
 */
package app.delivery

import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailViewModel

suspend fun DeliveryDetailViewModel.RefillOrderFetcher(dawakOrderId: Int) =
    paymentManager.verifyPaymentSuspend(
        dawakOrderId
    )
