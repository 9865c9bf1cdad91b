/*
 * Click listener that dismisses the given bottom sheet, and every kind value, zero or otherwise,
 * leads to that same dismissal.
 */
package settings

import ae.torvevik.dawak.ui.home.manager_profile.settings.PasswordUpdatedBottomSheetForSettingScreen
import android.view.View

class BottomSheetDismissListener(
    private val sheet: PasswordUpdatedBottomSheetForSettingScreen,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> sheet.dismiss()
            else -> sheet.dismiss()
        }
    }
}
