/*
 * Click listener for LogoutDialog. Kind 0 calls onLogout and then dismisses the dialog, and every
 * other kind only dismisses it.
 */
package app.ui.listeners

import androidx.fragment.app.dismissNow
import ae.torvevik.dawak.ui.home.LogoutDialog
import android.view.View

class LogoutDialogClickListener(
    @JvmField val dialog: LogoutDialog,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The callback runs before dismissal, while the dialog is still attached.
                dialog.onLogout.invoke()
                dialog.dismissNow()
            }
            else -> dialog.dismissNow()
        }
    }
}
