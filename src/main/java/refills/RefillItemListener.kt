package refills

import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import ae.torvevik.dawak.ui.home.refils.history.HistoryRefillsFragment
import android.view.View
import androidx.core.os.bundleOf

/**
 * A tapped row of the refill-history list: opens the order's completed detail screen with the
 * order's id as PRESCRIPTION_ID.
 */
class RefillItemListener(private val fragment: HistoryRefillsFragment) : (View, AllRefillResponses.Order, Int) -> Unit {
    override fun invoke(view: View, order: AllRefillResponses.Order, shownCount: Int) {
        fragment.navigateWithArgs(2131362925, bundleOf("PRESCRIPTION_ID" to order.id))
    }
}
