/*
 * Relays PayTabs SDK outcomes to a PaymentResultListener. An SDK error becomes onFailure with the
 * SDK message. A cancel clears the fragment's waiting state, hides its loader and shows a toast. A
 * finished transaction counts as a success only when its response status is "A". The kind value
 * changes only the log text, because both branches of every callback forward the same way.
 */
package app.payment

import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailFragment
import app.delivery.PaymentResultListener
import app.log.AppLogger
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface

/**
 * PayTabs SDK callback that forwards the payment outcome to a [PaymentResultListener].
 * [kind] selects which log messages are written; the forwarded results are the same.
 */
class PaymentCallback(
    val config: PaytabsConfigFactory,
    val callback: PaymentResultListener,
    val kind: Int,
) : CallbackPaymentInterface {

    override fun onError(paymentSdkError: PaymentSdkError) {
        when (kind) {
            KIND_PAYTABS_MAIN -> {
                AppLogger.logWarning(TAG, "onError: ${paymentSdkError.msg}")
                callback.onFailure(paymentSdkError.msg)
            }
            else -> {
                AppLogger.logInfo(TAG, "Paytab onError: $paymentSdkError")
                callback.onFailure(paymentSdkError.msg)
            }
        }
    }

    override fun onPaymentCancel() {
        when (kind) {
            KIND_PAYTABS_MAIN -> {
                AppLogger.logWarning(TAG, "onPaymentCancel")
                // Cancellation never calls onFailure; it works directly on the listener's
                // fragment.
                val fragment: DeliveryDetailFragment = callback.fragment
                fragment.clearAwaitingNetwork()
                fragment.dismissLoader()
                fragment.showToast("Payment is cancelled by the user")
            }
            else -> {
                AppLogger.logWarning(TAG, "Paytab onPaymentCancel:")
                val fragment: DeliveryDetailFragment = callback.fragment
                fragment.clearAwaitingNetwork()
                fragment.dismissLoader()
                fragment.showToast("Payment is cancelled by the user")
            }
        }
    }

    override fun onPaymentFinish(paymentSdkTransactionDetails: PaymentSdkTransactionDetails) {
        when (kind) {
            KIND_PAYTABS_MAIN -> {
                AppLogger.logWarning(TAG, "Did payment success?: ${paymentSdkTransactionDetails.isSuccess}")
                "payment response: $paymentSdkTransactionDetails"
                // A missing transaction reference becomes an empty string, so onSuccess always
                // receives a non-null value.
                val str: String = paymentSdkTransactionDetails.transactionReference ?: ""
                // Only status "A" is a success. A null paymentResult or status compares unequal
                // and goes to onFailure, with a null message when paymentResult is null; isSuccess
                // is only logged.
                if ((paymentSdkTransactionDetails.paymentResult?.responseStatus ?: null) == "A") {
                    callback.onSuccess(str)
                } else {
                    callback.onFailure(paymentSdkTransactionDetails.paymentResult?.responseMessage)
                }
            }
            else -> {
                AppLogger.logWarning(TAG, "Did payment success?: ${paymentSdkTransactionDetails.isSuccess}")
                val str: String = paymentSdkTransactionDetails.transactionReference ?: ""
                if ((paymentSdkTransactionDetails.paymentResult?.responseStatus ?: null) == "A") {
                    callback.onSuccess(str)
                } else {
                    callback.onFailure(paymentSdkTransactionDetails.paymentResult?.responseMessage)
                }
            }
        }
    }

    private companion object {
        /**
         * Kind 0 selects the first set of log messages, and any other value selects the second,
         * such as the 1 passed by the Samsung Pay sheet listener.
         */
        const val KIND_PAYTABS_MAIN = 0

        const val TAG = "DawakPaytabManager"
    }
}
