/*
 * Serves several fragment callbacks from one class, selected by the constructor's case. The click
 * listener passes case 2 as the Samsung Pay info dialog's action.
 */
package app.delivery

import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailFragment
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import payment.SamsungPayPartner
import paymentmodel.SamsungPayStatus
import sheet.SheetHost

/** Cases 0 and 1 create the fragment's lazily built helpers; any other case opens the Samsung Pay activation or update page. */
class SamsungPayActionLambda(private val f: DeliveryDetailFragment, private val case: Int): () -> Any {
    override fun invoke(): Any {
        return when (case) {
            0 -> SheetHost(f.requireActivity())
            1 -> SamsungPayPartner(f.requireActivity())
            else -> {
                f.apply {
                    // Acts only for the ACTIVATE_ACC and UPDATE_APP statuses; any other status
                    // does nothing and still returns Unit.
                    if (samsungPayStatus == SamsungPayStatus.ACTIVATE_ACC || samsungPayStatus == SamsungPayStatus.UPDATE_APP) {
                        // The pending flag is set before either Samsung Pay page opens. Both pages
                        // use the partner info held by samsungPayViewModel.
                        samsungPayPending = true
                        when (samsungPayStatus) {
                            SamsungPayStatus.UPDATE_APP -> {
                                val partner = samsungPayViewModel.partnerInfo.value
                                SamsungPay(samsungPayViewModel.activity, partner).goToUpdatePage()
                            }
                            SamsungPayStatus.ACTIVATE_ACC -> {
                                val partner = samsungPayViewModel.partnerInfo.value
                                SamsungPay(samsungPayViewModel.activity, partner).activateSamsungPay()
                            }
                            else -> {}
                        }
                    }
                }
                // Unit is returned so this branch satisfies the () -> Any signature.
                Unit
            }
        }
    }
}
