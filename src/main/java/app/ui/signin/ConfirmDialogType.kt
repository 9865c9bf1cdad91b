package app.ui.signin

import ae.torvevik.dawak.ui.ConfirmDialog

/**
 * The confirm action of the sign-in screen's popups: ALERT (fingerprint sign-in not yet
 * available) and MESSAGE (a message from the server or the biometric prompt). Confirming closes
 * the popup.
 */
enum class ConfirmDialogType : (ConfirmDialog) -> Unit {
    ALERT,
    MESSAGE;

    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
    }
}
