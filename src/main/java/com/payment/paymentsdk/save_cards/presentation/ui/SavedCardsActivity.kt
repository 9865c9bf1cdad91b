package com.payment.paymentsdk.save_cards.presentation.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails

/**
 * Lists the payer's saved cards for the payment in the "configData" extra and pays with the one
 * picked. Back cancels the payment on the list, unless a payment with a picked card is starting.
 */
class SavedCardsActivity : AppCompatActivity() {

    private var paymentInProgress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets the list back from the fragment manager.
        if (savedInstanceState != null) return
        val config = intent.getParcelableExtra<PaymentSdkConfigurationDetails>("configData")
        if (config == null) {
            finish()
            return
        }
        supportFragmentManager.beginTransaction().add(android.R.id.content, b_2.newInstance(config), "").commit()
    }

    /** Marks a payment with a picked card as starting (true) or over (false). */
    fun a(inProgress: Boolean) {
        paymentInProgress = inProgress
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        when {
            // Back from the card's payment screen returns to the list.
            supportFragmentManager.backStackEntryCount > 0 -> {
                a(false)
                super.onBackPressed()
            }
            paymentInProgress -> Unit
            else -> {
                PaymentSdkActivity.mCallback?.onPaymentCancel()
                finish()
            }
        }
    }
}
