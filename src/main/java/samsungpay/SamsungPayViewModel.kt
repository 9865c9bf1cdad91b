package samsungpay

import android.app.Activity
import android.os.Bundle
import app.payment.SamsungPayPartnerInfoFactory
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.StatusListener
import paymentmodel.SamsungPayStatus

/**
 * Samsung Pay on this device for the delivery screen: the partner info Samsung Pay is opened with,
 * and its status.
 */
class SamsungPayViewModel(val activity: Activity) {

    val partnerInfo: Lazy<PartnerInfo> = lazy(SamsungPayPartnerInfoFactory())

    /**
     * Asks Samsung Pay for its status and reports it once: READY_TO_USE when it can pay,
     * ACTIVATE_ACC when it is present but not set up, NOT_SUPPORTED otherwise or on failure.
     */
    fun checkSamsungPayStatus(onStatus: (SamsungPayStatus) -> Unit) {
        try {
            SamsungPay(activity, partnerInfo.value).getSamsungPayStatus(object : StatusListener {
                override fun onSuccess(status: Int, bundle: Bundle) {
                    onStatus(
                        when (status) {
                            SpaySdk.SPAY_READY -> SamsungPayStatus.READY_TO_USE
                            SpaySdk.SPAY_NOT_READY -> SamsungPayStatus.ACTIVATE_ACC
                            else -> SamsungPayStatus.NOT_SUPPORTED
                        }
                    )
                }

                override fun onFail(errorCode: Int, bundle: Bundle) {
                    onStatus(SamsungPayStatus.NOT_SUPPORTED)
                }
            })
        } catch (e: Exception) {
            onStatus(SamsungPayStatus.NOT_SUPPORTED)
        }
    }
}
