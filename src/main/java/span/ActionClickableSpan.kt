package span

import ae.torvevik.dawak.ui.home.manager_profile.profile.Profile
import android.text.style.ClickableSpan
import android.view.View

/**
 * A tappable part of a text; kind picks what the tap does for its owner. Kind 2 (the profile's
 * unverified e-mail notice) asks the profile to start the e-mail verification.
 */
class ActionClickableSpan(private val owner: Any, private val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (kind) {
            2 -> (owner as Profile).viewModel.verifyEmail()
        }
    }
}
