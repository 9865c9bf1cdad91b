package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.BaseActivity

/**
 * Finds the navigation controller of an activity's screens.
 */
object NavigationHelper {
    /**
     * The controller of the NavHostFragment in the activity's content container
     * (BaseActivity.containerId). Read from the fragment manager, so it works in onCreate already.
     */
    @JvmStatic
    fun findNavController(activity: BaseActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(activity.containerId) as NavHostFragment).navController

    /** The controller of the navigation graph the fragment is shown in. */
    @JvmStatic
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
