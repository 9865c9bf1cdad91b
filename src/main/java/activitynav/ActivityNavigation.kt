package activitynav

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

/**
 * Navigation started from an activity: moves the activity's navigation host to a destination.
 */
object ActivityNavigation {
    /** Navigates the NavHostFragment the activity holds to destinationId. */
    @JvmStatic
    fun navigate(activity: FragmentActivity, destinationId: Int) {
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        host.navController.navigate(destinationId)
    }
}
