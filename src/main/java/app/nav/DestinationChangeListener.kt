/*
 * Handles each navigation destination change by setting the host activity's availability status,
 * and for the home host also showing or hiding the bottom bar and fab. The kind code picks the
 * host type: 0 casts the host to AuthActivity and writes to its auth view model, and any other
 * value casts it to HomeActivity. A host of the wrong type therefore fails with ClassCastException
 * on the first change. Only the new destination's id decides the outcome; the controller and
 * arguments are not read.
 */
package app.nav

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.auth.AuthActivity
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import android.view.View
import app.ui.base.BaseActivity
import app.databinding.HomeBottomBarBinding
import app.deeplink.AvailabilityStatus
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavController.OnDestinationChangedListener

class DestinationChangeListener(
    private val host: BaseActivity,
    private val kind: Int
) : OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: android.os.Bundle?
    ) {
        val hostActivity = host
        when (kind) {
            0 -> {
                val flag = AuthActivity.defaultFlag
                val activity = hostActivity as AuthActivity
                // Ids in the first group give NORMAL_WITHOUT_PADDING and ids in the second give
                // NON. Any other destination gets NORMAL, so an id missing from both lists always
                // shows the normal state.
                activity.getAuthViewModel().availabilityStatus.value = when (destination.id) {
                    2131361895, 2131362302, 2131362764, 2131362765, 2131362827 -> AvailabilityStatus.NORMAL_WITHOUT_PADDING
                    2131362356, 2131362476, 2131362882, 2131363063, 2131363061 -> AvailabilityStatus.NON
                    else -> AvailabilityStatus.NORMAL
                }
            }

            else -> {
                val tab = HomeActivity.initialTab
                val activity = hostActivity as HomeActivity
                // Seven ids give NON and one gives HOME; every other id, including tab
                // destinations not listed here, falls back to NORMAL. Some ids appear in the auth
                // lists too but map differently here, because each host has its own table.
                activity.viewModel.availabilityStatus.value = when (destination.id) {
                    2131361887, 2131362704, 2131362356, 2131362764, 2131362802, 2131362964, 2131363124 -> AvailabilityStatus.NON
                    2131362396 -> AvailabilityStatus.HOME
                    else -> AvailabilityStatus.NORMAL
                }

                (activity.binding as HomeBottomBarBinding).run {
                    // The bottom bar and fab are VISIBLE only on the tab destinations and GONE
                    // everywhere else. A new top-level screen must be added here to keep the bar.
                    when (destination.id) {
                        R.id.navigation_dashboard_doctor, R.id.navigation_demand_doctor, R.id.navigation_settings_doctor,
                            R.id.navigation_contact_us, R.id.navigation_involve_next, R.id.navigation_prescriptions, R.id.homeFragment, R.id.navigation_home, R.id.navigation_refill, R.id.navigation_my_address, R.id.navigation_support ->
                            {
                                (activity.binding as HomeBottomBarBinding).run {
                                    bottomAppBar.visibility = View.VISIBLE
                                    fab.visibility = View.VISIBLE
                                }
                            }

                        else -> {
                            // Bar and fab are always switched together in both branches, so one is
                            // never visible without the other.
                            bottomAppBar.visibility = View.GONE
                            fab.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
