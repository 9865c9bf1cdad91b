package com.payment.paymentsdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.payment.paymentsdk.helper.SdkSettings
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.save_cards.presentation.viewModel.SaveCardsViewModel
import com.payment.paymentsdk.sharedclasses.interfaces.ActivityReturnResult
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.payment.paymentsdk.sharedclasses.validator.PaymentConfigValidator
import paymentui.ApmsResultHandler
import paymentui.CreditCardResultHandler
import paymentui.SamsungPayResultHandler
import paymentui.TokenizationResultHandler

/**
 * Hosts one payment: checks the configuration, points the SDK at the gateway with the merchant's
 * keys, opens the screen for the flow (Samsung Pay credential, alternative methods, saved-card
 * token, or the card form) and hands the outcome to the merchant's callback, then closes.
 */
class PaymentSdkActivity : AppCompatActivity(), ActivityReturnResult, PaymentProgressListener {

    /** The payment's configuration from the "configData" extra. */
    val configData: PaymentSdkConfigurationDetails? by lazy { intent.getParcelableExtra<PaymentSdkConfigurationDetails>("configData") }

    /** The Samsung Pay credential, for a Samsung Pay payment only. */
    val samsungToken: String? by lazy { intent.getStringExtra("samsung_token") }

    private var paymentInProgress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = configData
        val problem = PaymentConfigValidator(config).validate()
        if (config == null || problem != null) {
            returnErrorToTheCaller(PaymentSdkError(-1, problem, null))
            return
        }
        SdkSettings.setBaseUrl(config.serverKey)
        SdkSettings.setAccessToken(clientKey = fitKey(config.clientKey))
        // A recreated activity gets its screens back from the fragment manager.
        if (savedInstanceState != null) return
        val token = samsungToken
        when {
            intent.getBooleanExtra("Is_SAM_PAY_ENABLED", false) && token != null -> SamsungPayResultHandler(this)(token)
            intent.getBooleanExtra("ARG_IS_APM_ENABLED", false) -> ApmsResultHandler(this)(true)
            config.firstCardValue != null && !config.request3DS -> TokenizationResultHandler(this)(true)
            else -> CreditCardResultHandler(this)(true)
        }
    }

    /** Cuts or pads the client key with '#' to the 32 characters of the access token. */
    private fun fitKey(key: String): String = if (key.length >= 32) key.substring(0, 32) else key.padEnd(32, '#')

    /** Shows a payment screen over the content. */
    fun attachFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "").commit()
    }

    override fun setPaymentInProgress(inProgress: Boolean) {
        paymentInProgress = inProgress
    }

    /** Back closes a redirect page first; on the first screen it cancels, unless a request is running. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        when {
            paymentInProgress -> Unit
            supportFragmentManager.backStackEntryCount > 0 -> super.onBackPressed()
            else -> returnCancelToTheCaller()
        }
    }

    override fun returnErrorToTheCaller(error: PaymentSdkError) {
        mCallback?.onError(error)
        finish()
    }

    /** A successful card is saved first when the configuration asks for it. */
    override fun returnPaymentFinishedToTheCaller(details: PaymentSdkTransactionDetails) {
        if (configData?.showSaveCardsUI == true) {
            ViewModelProvider(this)[SaveCardsViewModel::class.java].saveCard(configData, details)
        }
        mCallback?.onPaymentFinish(details)
        finish()
    }

    override fun returnCancelToTheCaller() {
        mCallback?.onPaymentCancel()
        finish()
    }

    companion object {
        /** The merchant's callback for the payment that started last. */
        @JvmStatic
        var mCallback: CallbackPaymentInterface? = null

        /** Pays with the card form. */
        @JvmStatic
        fun startCardPayment(context: Activity, ptConfigData: PaymentSdkConfigurationDetails, callback: CallbackPaymentInterface) {
            mCallback = callback
            context.startActivity(Intent(context, PaymentSdkActivity::class.java).putExtra("configData", ptConfigData))
        }

        /** Pays with the credential Samsung Pay returned. */
        @JvmStatic
        fun startSamsungPayment(
            context: Activity,
            ptConfigData: PaymentSdkConfigurationDetails,
            samsungToken: String,
            callback: CallbackPaymentInterface,
        ) {
            mCallback = callback
            context.startActivity(
                Intent(context, PaymentSdkActivity::class.java)
                    .putExtra("configData", ptConfigData)
                    .putExtra("samsung_token", samsungToken)
                    .putExtra("Is_SAM_PAY_ENABLED", true)
            )
        }
    }
}
