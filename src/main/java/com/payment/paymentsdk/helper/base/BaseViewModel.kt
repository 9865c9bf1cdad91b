/*
 * Base view model that bundles observable holders for messages, errors, payment and card results,
 * plus a nullable device-info slot; every holder is created anew with each instance.
 */
package com.payment.paymentsdk.helper.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.payment.paymentsdk.helper.livedata.ObservableValue
import com.payment.paymentsdk.sharedclasses.model.request.PtDeviceInfo
import java.util.concurrent.Executor
import java.util.concurrent.Executors

open class BaseViewModel : ViewModel() {
    val messages = MutableLiveData<Any>()
    val errorData = ObservableValue<Any>()
    val paymentData = ObservableValue<Any>()
    private val balanceData = ObservableValue<Any>()
    /**
     * Any caller can read cardData, but only this class can swap in a new holder.
     */
    var cardData = ObservableValue<Any>(); private set
    private var refundData = ObservableValue<Any>()
    private var statusData = ObservableValue<Any>()
    private var executor: Executor = Executors.newFixedThreadPool(5)

    var deviceInfo: PtDeviceInfo? = null
}
