/*
 * Base fragment for payment screens that reports each outcome to its host activity and tracks
 * whether a payment is still running. Each return method casts the activity to
 * ActivityReturnResult and hands over an error, a result or a cancel. It then clears the
 * in-progress flag through setInProgress, which also notifies the activity when it is a
 * PaymentProgressListener. The host activity must implement ActivityReturnResult, or the cast
 * throws.
 */
package com.payment.paymentsdk.sharedclasses.base

import androidx.fragment.app.Fragment

import com.payment.paymentsdk.helper.utilities.DeviceInfoCollector
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.sharedclasses.interfaces.ActivityReturnResult
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.toPaymentSdkTransactionDetails

import com.payment.paymentsdk.PaymentProgressListener

open class BasePaymentFragment : Fragment() , PaymentProgressListener {

     /**
      * Built on the first getUtils call, because requireActivity throws before the fragment is
      * attached.
      */
     private val utils : Lazy<DeviceInfoCollector> = lazy {
        DeviceInfoCollector(requireActivity())
    }

    fun getUtils() : DeviceInfoCollector {
        return utils.value
    }

    /**
     * Starts true, so the fragment counts as in progress until a stop or return call clears it.
     */
    private var paymentInProgress = true

    /**
     * A missing or non-numeric code becomes a null error code, and a null body gives an error
     * whose fields are all null.
     */
    fun returnErrorResponse(body : ErrorResponseBody?){
        (requireActivity() as ActivityReturnResult).returnErrorToTheCaller(PaymentSdkError(
            body?.code?.toIntOrNull()
            , body?.msg
            , body?.trace)
        )
        // Mark payment as finished in the UI
        setInProgress(false)
    }

    fun returnTransactionResponse(response : TransactionResponseBody){
        (requireActivity() as ActivityReturnResult).returnPaymentFinishedToTheCaller(response.toPaymentSdkTransactionDetails())
        // Mark payment as finished in the UI
        setInProgress(false)
    }

    /**
     * Reports a local validation failure with code -1 and no trace.
     */
    fun returnValidationError(validationMsg: String){
        (requireActivity() as ActivityReturnResult).returnErrorToTheCaller(PaymentSdkError(
            -1
            , validationMsg
            , null)
        )
        // Mark payment as finished in the UI
        setInProgress(false)
    }

    fun stopProgress(){
        setInProgress(false)
    }

    fun startProgress(){
        setInProgress(true)
    }

    fun returnCancel(){
        (requireActivity() as ActivityReturnResult).returnCancelToTheCaller()
        // Mark payment as finished in the UI
        setInProgress(false)
    }

    /**
     * Updates the local flag and forwards it to the activity; the as? cast turns a host that is
     * not a listener into a no-op instead of a crash.
     */
    private fun setInProgress(inProgress: Boolean) {
        paymentInProgress = inProgress
        (activity as? PaymentProgressListener)?.setPaymentInProgress(inProgress)
    }

    /**
     * Only stores the flag and, unlike setInProgress, does not notify the activity.
     */
    override fun setPaymentInProgress(inProgress: Boolean) {
        paymentInProgress = inProgress
    }
}
