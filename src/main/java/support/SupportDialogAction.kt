package support

import ae.torvevik.dawak.ui.ConfirmDialog

/**
 * The support message popup's confirm button: it only closes the popup.
 */
object SupportDialogAction : (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
    }
}
