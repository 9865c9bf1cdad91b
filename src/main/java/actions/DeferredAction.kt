package actions

import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeFragment
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.ui.state.Event
import home.SessionExpiredEvent
import kotlinx.coroutines.launch

/**
 * A deferred step run later by a dialog button: kinds 8 (HomeActivity) and 14 (SplashActivity)
 * open the app's store page for the forced update; kind 19 signs the dashboard's user out.
 */
class DeferredAction(private val owner: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8, 14 -> {
                val activity = owner as Activity
                try {
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity, "Invalid Url", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // The session is cleared on the server and on the device; the dashboard's handler
                // then returns to sign-in.
                val viewModel = (owner as HomeFragment).viewModel
                viewModel.viewModelScope.launch {
                    viewModel.userRepository.logout()
                    viewModel.mutableResult.value = Event(SessionExpiredEvent)
                }
            }
        }
    }
}
