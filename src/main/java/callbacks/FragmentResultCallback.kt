package callbacks

import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailFragment
import android.os.Bundle

/**
 * Fragment result listener whose work is picked by kind; target must be the type the kind casts it
 * to. Kind 13: the payment-retry dialog answered on the delivery screen, so the payment is tried
 * again.
 */
class FragmentResultCallback(val target: Any, val kind: Int) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        when (kind) {
            13 -> (target as DeliveryDetailFragment).deliveryViewModel.pay()
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
