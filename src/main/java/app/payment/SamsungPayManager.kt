package app.payment

import android.app.Activity
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet

/**
 * One Samsung Pay payment: the partner info Samsung Pay is opened with, the payment sheet that
 * shows the amount, and the PayTabs configuration the credential is paid with.
 */
class SamsungPayManager(
    val activity: Activity,
    val transactionData: PaymentRequest,
) {
    val partnerInfo: Lazy<PartnerInfo> = lazy(SamsungPayPartnerInfoFactory())

    val configFactory: Lazy<PaytabsConfigFactory> = lazy { PaytabsConfigFactory(activity, transactionData) }

    /**
     * The sheet holds one amount box, "amount_control_id", which SamsungPaySheetListener updates
     * when the payer changes card.
     */
    fun buildCustomSheetInfo(): CustomSheetPaymentInfo {
        val amountControl = AmountBoxControl("amount_control_id", transactionData.currency)
        amountControl.setAmountTotal(transactionData.amount(), "_price_only_")
        val sheet = CustomSheet()
        sheet.addControl(amountControl)
        return CustomSheetPaymentInfo.Builder()
            .setMerchantName(transactionData.merchantName)
            .setOrderNumber(transactionData.cartId)
            .setCustomSheet(sheet)
            .build()
    }
}
