package app.ui.dialog

/** Applies a choice made in a language dialog. */
object DialogController {

    /** Hands [language] to the dialog's host, which switches the app to it. */
    @JvmStatic
    fun applySelection(host: LanguageDialogHost, language: String) {
        host.onLanguageChosen(language)
    }
}
