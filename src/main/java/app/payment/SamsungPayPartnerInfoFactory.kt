/*
 * Each call to invoke builds a new Samsung Pay PartnerInfo that pairs partnerId with a Bundle
 * whose PartnerServiceType entry holds the in-app payment service type as a string.
 */
package app.payment

import android.os.Bundle
import androidx.core.os.bundleOf
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import kotlin.jvm.internal.Lambda

/**
 * Produces the [PartnerInfo] for in-app Samsung Pay payments.
 */
class SamsungPayPartnerInfoFactory : Lambda<PartnerInfo>(0), () -> PartnerInfo {

    val partnerId = "YOUR_SAMSUNG_PAY_SERVICE_ID"

    override fun invoke(): PartnerInfo {
        val serviceType = SpaySdk.ServiceType.INAPP_PAYMENT.toString()
        val ext: Bundle = bundleOf(
            Pair("PartnerServiceType", serviceType)
        )
        return PartnerInfo(partnerId, ext)
    }
}
