package ae.torvevik.dawak.ui.home.refils.history.complete_screen

import ae.torvevik.dawak.arch.base.BaseFragment
import android.os.Bundle

/**
 * Opens the rate-and-review sheet from the fragment with the given arguments (PRESCRIPTION_ID).
 */
class RateReviewDestination(private val fragment: BaseFragment<*>) : (Bundle) -> Unit {
    override fun invoke(args: Bundle) {
        fragment.navigateWithArgs(2131362705, args)
    }
}
