package app.ui.dialog

import android.app.Dialog

/** A dialog that offers languages; it applies the one chosen and is closed afterwards. */
interface LanguageDialogHost {
    val dialog: Dialog

    fun onLanguageChosen(language: String)
}
