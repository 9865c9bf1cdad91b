package app.nav

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

/**
 * Checks the bottom navigation item of the destination shown, or of the graph that holds it. The
 * view is held weakly: once it is gone the listener removes itself from the controller.
 */
class NavHighlightListener(
    private val navView: WeakReference<out NavigationBarView>,
    private val navController: NavController
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val view = navView.get()
        if (view == null) {
            navController.removeOnDestinationChangedListener(this)
            return
        }
        val menu = view.menu
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            // The destination or any graph above it may carry the item's id.
            var node: NavDestination? = destination
            while (node != null) {
                if (node.id == item.itemId) {
                    item.isChecked = true
                    break
                }
                node = node.parent
            }
        }
    }
}
