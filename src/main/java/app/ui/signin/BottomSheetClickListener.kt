/*
 * One listener class serves the language sheet's buttons by kind: 0 or 1 sets selectedEnglish, 2
 * or 3 clears it, and every kind dismisses the sheet.
 */
package app.ui.signin

import ae.torvevik.dawak.ui.auth.fragments.login.LanguageSelectionBottomSheet
import android.view.View

class BottomSheetClickListener(
    private val sheet: LanguageSelectionBottomSheet,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0, 1 -> {
                sheet.selectedEnglish = true
                sheet.dismiss()
            }
            2, 3 -> {
                sheet.selectedEnglish = false
                sheet.dismiss()
            }
            else -> sheet.dismiss()
        }
    }
}
