/*
 * Click listener for LapsedMedicationDialog. Kind 0 runs onConfirm and then dismisses the dialog,
 * and any other kind dismisses it at once.
 */
package app.ui.listeners

import androidx.fragment.app.dismissNow
import ae.torvevik.dawak.ui.home.LapsedMedicationDialog
import android.view.View

class LapsedMedicationClickListener(
    @JvmField val dialog: LapsedMedicationDialog,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                dialog.onConfirm.invoke()
                // Uses dismiss(), which is queued, unlike the immediate dismissNow() in the other
                // branch.
                dialog.dismiss()
            }
            else -> dialog.dismissNow()
        }
    }
}
