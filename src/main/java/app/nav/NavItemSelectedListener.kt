package app.nav

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView

/**
 * Bottom navigation tap: opens the destination whose id is the tapped item's id, through the
 * navigation library's own rules (pop up to the graph's start, keep state). The item is shown as
 * selected only when the navigation happened.
 */
class NavItemSelectedListener(
    private val navController: NavController
) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        NavigationUI.onNavDestinationSelected(item, navController)
}
