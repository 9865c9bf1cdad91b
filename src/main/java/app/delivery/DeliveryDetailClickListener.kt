/*
 * Handles taps on both place-order buttons: case 0 calls viewModel.pay() at once, while any other
 * case calls it only when Samsung Pay is ready to use.
 */
package app.delivery

import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailFragment
import ae.torvevik.dawak.ui.spay.SPayInfoDlg
import android.view.View
import paymentmodel.SamsungPayStatus

/** OnClick: place order and Samsung Pay place order buttons. */
class DeliveryDetailClickListener(private val f: DeliveryDetailFragment, private val case: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when (case) {
            0 -> f.viewModel.pay()
            else -> f.apply {
                // Otherwise the info dialog shows the current status, with case 2 of
                // SamsungPayActionLambda as its action.
                if (samsungPayStatus == SamsungPayStatus.READY_TO_USE) viewModel.pay()
                else SPayInfoDlg(samsungPayStatus, SamsungPayActionLambda(this, 2)).show(childFragmentManager, tag.toString())
            }
        }
    }
}
