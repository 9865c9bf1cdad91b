package com.payment.paymentsdk

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.validator.PaymentConfigValidator

/**
 * Keeps the payment details of the saved-cards screen: a() takes them with the picked card's
 * token and reference filled in; validator checks the configuration the screen started from.
 */
class d_2(application: Application, val validator: PaymentConfigValidator) : AndroidViewModel(application) {

    /** The details the payment goes on with, once a card is picked. */
    val paymentDetails = MutableLiveData<PaymentSdkConfigurationDetails>()

    fun a(details: PaymentSdkConfigurationDetails) {
        paymentDetails.value = details
    }
}
