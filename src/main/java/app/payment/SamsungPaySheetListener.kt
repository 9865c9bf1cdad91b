/*
 * Handles Samsung Pay custom-sheet events. A card update rewrites the sheet's total from
 * outer.transactionData and pushes the sheet back through the PaymentManager in paymentManagerRef,
 * which must be set by then. A failure either goes to the listener or, for code -7, is handled as
 * a user cancel. A success with a non-null credential string starts a PayTabs Samsung Pay payment,
 * whose result reaches the same listener through a PaymentCallback of kind 1.
 */
package app.payment

import ae.torvevik.dawak.DawakApplication
import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailFragment
import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.delivery.PaymentResultListener
import app.log.AppLogger
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet
import kotlin.jvm.internal.Ref

/**
 * Samsung Pay custom sheet listener. Keeps the sheet amount up to date and, once Samsung Pay
 * returns a payment credential, hands it to the PayTabs SDK.
 */
class SamsungPaySheetListener(
    val outer: SamsungPayManager,
    val paymentManagerRef: Ref.ObjectRef<PaymentManager?>,
    val callback: PaymentResultListener,
) : PaymentManager.CustomSheetTransactionInfoListener {

    override fun onCardInfoUpdated(cardInfo: CardInfo?, customSheet: CustomSheet) {
        // The id must match a control on the sheet; a missing control yields null and the cast
        // throws.
        val control = customSheet.getSheetControl("amount_control_id") as AmountBoxControl
        control.setAmountTotal(outer.transactionData.amount(), "_price_only_")
        customSheet.updateControl(control)
        try {
            // The !! throws while the ref is still null; that exception and any failure from
            // updateSheet are recorded in Crashlytics and do not propagate.
            paymentManagerRef.element!!.updateSheet(customSheet)
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    override fun onFailure(errorCode: Int, errorData: Bundle) {
        AppLogger.logInfo(TAG, "Fail $errorCode ")
        errorData.keySet().forEach { key ->
            "$key : ${errorData[key]}"
        }
        // Code -7 gets the same handling as PaymentCallback's cancel, with no onFailure call;
        // every other code sends one generic failure message.
        if (errorCode == -7) {
            val fragment: DeliveryDetailFragment = callback.fragment
            fragment.clearAwaitingNetwork()
            fragment.dismissLoader()
            fragment.showToast("Payment is cancelled by the user")
        } else {
            callback.onFailure("Samsung pay error, try again.")
        }
    }

    override fun onSuccess(paymentInfo: CustomSheetPaymentInfo?, str: String?, extra: Bundle?) {
        try {
            // A fragment with no activity leaves the chain null and no flag is set; any exception
            // here is recorded and does not stop the payment.
            val activity: Activity? = callback.fragment.activity
            val application: Application? = activity?.application
            (application as? DawakApplication)?.hasMigrated = true
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
        if (extra != null) {
            val keys = extra.keySet()
            if (keys != null) {
                for (key in keys) {
                    "$key : ${extra[key]}"
                }
            }
        }
        AppLogger.logWarning(TAG, "onSuccess")
        // With a null credential string, no listener method is called.
        if (str != null) {
            // The PayTabs configuration is built only here, from the transaction data held by the
            // factory.
            val factory = outer.configFactory.value
            val details: PaymentSdkConfigurationDetails = factory.buildConfiguration()
            val paymentCallback = PaymentCallback(factory, callback, 1)
            // The payment is started from the factory's activity, with the Samsung Pay credential
            // string passed through.
            PaymentSdkActivity.startSamsungPayment(factory.activity, details, str, paymentCallback)
        }
    }

    private companion object {
        const val TAG = "DawakSPayManager"
    }
}
