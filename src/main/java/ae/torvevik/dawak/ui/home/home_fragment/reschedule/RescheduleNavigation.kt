package ae.torvevik.dawak.ui.home.home_fragment.reschedule

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

/**
 * Keys of the arguments the reschedule screen opens the order-placed screen with.
 */
object Constants {
    const val ORDER_ID = "ORDER_ID"
    const val ORDER_DETAIL_EXTRA = "ORDER_DETAIL_EXTRA"
}

/**
 * Values telling the next screen how it was reached; ON_BACK_KEY: going back returns here.
 */
object NavigationKeys {
    const val ON_BACK_KEY = "ON_BACK_KEY"
}

/** Navigates the activity's navigation host to destinationId with args. */
fun FragmentActivity.navigateTo(destinationId: Int, args: Bundle) {
    supportFragmentManager.primaryNavigationFragment?.let {
        NavHostFragment.findNavController(it).navigate(destinationId, args)
    }
}
