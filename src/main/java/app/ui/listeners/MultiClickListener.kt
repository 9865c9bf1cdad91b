/*
 * Routes a click to one action chosen by kind, casting source to the type that action needs. A
 * source of the wrong type throws ClassCastException. Actions include dismissing or cancelling
 * dialogs, confirming a medication rejection, showing prescription filters on the visible tab,
 * navigating from HomeFragment, and forwarding the click to another listener.
 */
package app.ui.listeners

import androidx.fragment.app.dismissNow
import ae.torvevik.dawak.ui.home.GeneralSuccessBottomSheet
import ae.torvevik.dawak.ui.home.RejectReasonDialog
import ae.torvevik.dawak.ui.home.home_fragment.active_expired_prescription.ActiveAndExpiredPrescriptionFragment
import ae.torvevik.dawak.ui.home.home_fragment.active_expired_prescription.ActiveAndExpiredPrescriptionViewModel
import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeFragment
import ae.torvevik.dawak.ui.home.home_fragment.home_view.OnMedicationRejectionDlg
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment
import android.view.View
import app.databinding.TabsPagerBinding
import android.app.Dialog as CancelableDialog

class MultiClickListener(
    @JvmField val source: Any,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                source as GeneralSuccessBottomSheet
                throw NullPointerException()
            }
            1 ->
                (source as RejectReasonDialog).dismissNow()
            // Page 0 gets fragments[0] and any other page gets fragments[1], so both entries must
            // be MitaBexFragment.
            2 -> {
                val fragment = source as ActiveAndExpiredPrescriptionFragment
                // The fragment's binding must be a TabsPagerBinding, or the cast throws.
                val currentItem = (fragment.requireBinding() as TabsPagerBinding).viewPager.currentItem
                val viewModel = fragment.viewModel
                if (currentItem == 0) {
                    (fragment.fragments[0] as MitaBexFragment)
                        .showFilters(viewModel.filters)
                } else {
                    (fragment.fragments[1] as MitaBexFragment)
                        .showFilters(viewModel.filters)
                }
            }
            // cancel() also triggers the dialog's cancel listener before it is dismissed.
            3 ->
                (source as CancelableDialog).cancel()
            4 ->
                (source as HomeFragment).navigateTo(2131362885)
            5 -> {
                val dialog = source as OnMedicationRejectionDlg
                // The callback runs before dismissNow(), while the dialog is still attached.
                dialog.onRejectConfirmed.invoke()
                dialog.dismissNow()
            }
            else ->
                (source as View.OnClickListener).onClick(v)
        }
    }
}
