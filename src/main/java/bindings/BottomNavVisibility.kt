package bindings

import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.HomeBottomBarBinding

/**
 * Shows or hides the home screen's bottom bar and its centre button, for a screen that is opened
 * from a menu instead of a tab. Outside HomeActivity nothing happens.
 */
fun Fragment.setBottomNavVisibility(isVisible: Boolean) {
    val activity = activity as? HomeActivity ?: return
    val binding = activity.binding as HomeBottomBarBinding
    val visibility = if (isVisible) View.VISIBLE else View.GONE
    binding.bottomAppBar.visibility = visibility
    binding.fab.visibility = visibility
}
