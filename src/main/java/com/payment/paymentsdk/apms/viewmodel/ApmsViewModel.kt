/*
 * Builds and sends the alternative-payment request. buildRequestBody reads deviceInfo, so the
 * fragment sets it first. submitPayment sends on viewModelScope and posts whatever the repository
 * returns into stateData, where the fragment sorts the result. The fragment writes resultData
 * itself to trigger the redirect.
 */
package com.payment.paymentsdk.apms.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.payment.paymentsdk.apms.model.TransactionRequestBuilder
import com.payment.paymentsdk.apms.model.repo.ApmsRepository
import com.payment.paymentsdk.helper.base.BaseViewModel
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.model.request.TransactionRequestBody
import kotlinx.coroutines.launch

class ApmsViewModel(private val repo: ApmsRepository) : BaseViewModel() {

    val stateData = MutableLiveData<Any>()
    val resultData = MutableLiveData<Any>()

    fun buildRequestBody(ptConfigData: PaymentSdkConfigurationDetails): TransactionRequestBody = TransactionRequestBuilder(ptConfigData)
        .setApmNames(ptConfigData.alternativePaymentMethods)
        .setDeviceInfo(deviceInfo)
        .build()

    fun submitPayment(body: TransactionRequestBody) {
        viewModelScope.launch {
            stateData.postValue(repo.sendTransaction(body))
        }
    }
}
