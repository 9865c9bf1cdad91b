package app.delivery

import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailFragment
import androidx.lifecycle.viewModelScope
import app.deeplink.PaymentMethod
import kotlinx.coroutines.launch

/**
 * Where a card or Samsung Pay payment of the delivery screen reports its outcome: a success hands
 * the transaction reference to the view model to verify and place the order; a failure closes the
 * loader and shows the message.
 */
class PaymentResultListener(val fragment: DeliveryDetailFragment) {

    fun onSuccess(transactionReference: String) {
        val viewModel = fragment.deliveryViewModel
        val method = viewModel.paymentMode.value ?: PaymentMethod.CARD
        viewModel.viewModelScope.launch {
            viewModel.processPayment("A", transactionReference, method.code)
        }
    }

    fun onFailure(message: String?) {
        fragment.dismissLoader()
        fragment.showToast(message ?: "Payment failed, try again.")
    }
}
