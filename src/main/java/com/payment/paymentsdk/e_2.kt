package com.payment.paymentsdk

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.payment.paymentsdk.sharedclasses.validator.PaymentConfigValidator

/** Builds the saved-cards screen's d_2 view model with the application and the configuration's validator. */
class e_2(private val application: Application, private val validator: PaymentConfigValidator) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(d_2(application, validator))!!
}
