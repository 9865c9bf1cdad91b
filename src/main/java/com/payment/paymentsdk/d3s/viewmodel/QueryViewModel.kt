package com.payment.paymentsdk.d3s.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.payment.paymentsdk.d3s.model.repo.D3sRepository
import com.payment.paymentsdk.helper.livedata.ObservableValue
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.model.TransactionResult
import com.payment.paymentsdk.sharedclasses.model.response.toPaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.utils.Encryptor
import kotlinx.coroutines.launch

/**
 * Queries one transaction and publishes how it ended. The repository is made when the query
 * starts, so it uses the access token set by then, unless a factory hands one in.
 */
class QueryViewModel(private val repository: D3sRepository? = null) : ViewModel() {

    private val loading = MutableLiveData<Boolean>()
    private val messages = ObservableValue<String>()
    private val result = ObservableValue<PaymentSdkTransactionDetails>()
    private val error = ObservableValue<PaymentSdkError>()
    private val cancelled = ObservableValue<Unit>()

    /** True while the query runs. */
    fun tutorialEvents(): LiveData<Boolean> = loading

    /** A message for a query that can't be made. */
    fun ratingEvents(): LiveData<String> = messages

    /** The transaction's details when the gateway answered. */
    fun dialogState(): LiveData<PaymentSdkTransactionDetails> = result

    /** The gateway's error, or -1 when it could not be reached or read. */
    fun addressListState(): LiveData<PaymentSdkError> = error

    /** Posted when a query is given up; no query is given up in this build. */
    fun orderState(): LiveData<Unit> = cancelled

    fun startQuery(transactionReference: String, profileId: String?) {
        if (transactionReference.isBlank()) {
            messages.value = "Transaction reference is missing"
            return
        }
        viewModelScope.launch {
            loading.value = true
            val answer = (repository ?: D3sRepository(Encryptor())).queryTransaction(transactionReference, profileId)
            loading.value = false
            when (answer) {
                is TransactionResult.Completed -> result.value = answer.data.toPaymentSdkTransactionDetails()
                is TransactionResult.Redirect -> result.value = answer.data.toPaymentSdkTransactionDetails()
                is TransactionResult.Error -> error.value = PaymentSdkError(answer.message.code?.toIntOrNull(), answer.message.msg, answer.message.trace)
                TransactionResult.NetworkFailure -> error.value = PaymentSdkError(-1, "Network error, please check your connection", null)
                TransactionResult.UnknownFailure -> error.value = PaymentSdkError(-1, "Something went wrong, please try again", null)
            }
        }
    }
}
