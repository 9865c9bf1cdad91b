package com.payment.paymentsdk.tokenizationpayment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tokenization.SubmitTransactionLambda
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.base.TransactionApiClient
import com.payment.paymentsdk.sharedclasses.model.request.PtDeviceInfo
import com.payment.paymentsdk.sharedclasses.model.request.TransactionRequestBody
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import com.payment.paymentsdk.tokenizationpayment.model.TransactionRequestBuilder
import kotlinx.coroutines.launch

/**
 * Pays with a saved card's token: builds the request from the configuration (token and
 * reference from firstCardValue and secondCardValue) and sends it once setRequest is called.
 */
class TokenizationViewModel(val transactionApiClient: TransactionApiClient) : ViewModel() {

    private var deviceInfo: PtDeviceInfo? = null

    /** Written by SubmitTransactionLambda while the request runs and with its outcome. */
    val loading = MutableLiveData<Boolean>()
    val successData = MutableLiveData<TransactionResponseBody>()
    val redirectData = MutableLiveData<TransactionResponseBody>()
    val errorMessage = MutableLiveData<ErrorResponseBody>()
    val networkFailure = MutableLiveData<Boolean>()
    val unknownFailure = MutableLiveData<Boolean>()

    /** What the screen follows. */
    val inProgress: LiveData<Boolean> get() = loading
    val transactionResponse: LiveData<TransactionResponseBody> get() = successData

    /**
     * The gateway's errors, and lost connections or unreadable answers as local errors with code
     * "-1".
     */
    val errorResponse: LiveData<ErrorResponseBody> = MediatorLiveData<ErrorResponseBody>().apply {
        addSource(errorMessage) { value = it }
        addSource(networkFailure) { if (it == true) value = ErrorResponseBody("-1", NETWORK_ERROR) }
        addSource(unknownFailure) { if (it == true) value = ErrorResponseBody("-1", GENERIC_ERROR) }
    }

    /** A message when the request can't be made, such as a configuration with no card token. */
    val validationError = MutableLiveData<String?>()

    /** Posted when the payer leaves before a result; true for returnCancel. */
    val cancelResponse = MutableLiveData<Unit>()
    val returnCancel = MutableLiveData<Boolean>()

    fun setDeviceInfo(deviceInfo: PtDeviceInfo?) {
        this.deviceInfo = deviceInfo
    }

    fun buildRequest(configDetails: PaymentSdkConfigurationDetails): TransactionRequestBody =
        TransactionRequestBuilder(configDetails)
            .withDeviceInfo(deviceInfo)
            .withToken(configDetails.firstCardValue)
            .withReference(configDetails.secondCardValue)
            .build()

    /**
     * Sends the request; without a token there is nothing to pay with, and a validation error is
     * posted instead.
     */
    fun setRequest(request: TransactionRequestBody) {
        if (request.token.isNullOrEmpty()) {
            validationError.value = "Missing card token"
            return
        }
        viewModelScope.launch { SubmitTransactionLambda(this@TokenizationViewModel, request)() }
    }

    private companion object {
        const val NETWORK_ERROR = "Network error, please check your connection"
        const val GENERIC_ERROR = "Something went wrong, please try again"
    }
}
