/*
 * Click handler for a ConfirmDialog button that picks its result from action. Action 1 reports
 * false; every other value reports true. In each case the dialog is then dismissed at once.
 */
package R

import androidx.fragment.app.dismissNow
import ae.torvevik.dawak.ui.ConfirmDialog
import android.view.View

class ConfirmDialogClickListener(private val dialog: ConfirmDialog,private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                // The onResult callback is nullable, so a missing listener skips the report but
                // still dismisses. The callback runs before dismissNow.
                dialog.onResult?.invoke(true)
                dialog.dismissNow()
            }
            1 -> {
                dialog.onResult?.invoke(false)
                dialog.dismissNow()
            }
            else -> {
                dialog.onResult?.invoke(true)
                dialog.dismissNow()
            }
        }
    }
}
