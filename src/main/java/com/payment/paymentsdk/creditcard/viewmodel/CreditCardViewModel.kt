/*
 * Pays with a card once the configuration passes PaymentConfigValidator. It builds the transaction
 * request from the configuration and launches submitTransaction in viewModelScope, and that call
 * fills the LiveData the fragment observes. A failed validation posts to validationError and sends
 * nothing.
 */
package com.payment.paymentsdk.creditcard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.flow.submitTransaction
import com.payment.paymentsdk.apms.model.TransactionRequestBuilder
import com.payment.paymentsdk.creditcard.model.repo.CreditCardRepository
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.model.request.CardDetails
import com.payment.paymentsdk.sharedclasses.model.request.PtDeviceInfo
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import com.payment.paymentsdk.sharedclasses.validator.PaymentConfigValidator
import kotlinx.coroutines.launch

/**
 * Pays with the card typed into the form. submitTransaction writes the request's progress and
 * outcome into the LiveData below.
 */
class CreditCardViewModel(
    val repository: CreditCardRepository,
    private val validator: PaymentConfigValidator,
    private val configDetails: PaymentSdkConfigurationDetails?,
) : ViewModel() {

    /**
     * Each of these is observed by CreditCardFragment; this class only declares them.
     */
    val loading = MutableLiveData<Boolean>()
    val successData = MutableLiveData<TransactionResponseBody>()
    val redirectData = MutableLiveData<TransactionResponseBody>()
    val errorData = MutableLiveData<ErrorResponseBody?>()
    val networkFailure = MutableLiveData<Boolean>()
    val unknownFailure = MutableLiveData<Boolean>()

    /** A configuration problem; no request is sent then. */
    val validationError = MutableLiveData<String>()

    fun pay(card: CardDetails, deviceInfo: PtDeviceInfo?) {
        // A null result means the configuration is acceptable; any string is the message shown.
        val problem = validator.validate()
        if (problem != null) {
            validationError.value = problem
            return
        }
        // A null configuration throws NullPointerException here once validation has passed.
        val request = TransactionRequestBuilder(configDetails!!)
            .setApmNames(null)
            .setDeviceInfo(deviceInfo)
            .build()
            .copy(cardDetails = card)
        // The coroutine is cancelled when the view model is cleared, which stops an unfinished
        // request.
        viewModelScope.launch { submitTransaction(this@CreditCardViewModel, request) }
    }
}
