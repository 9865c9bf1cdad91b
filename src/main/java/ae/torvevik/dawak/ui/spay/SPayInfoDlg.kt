/*
 * Builds a popup that explains a Samsung Pay status problem. getAlertData maps the status to a
 * title and a description and supplies fixed Ok and Cancel buttons. Ok runs the onContinue
 * callback passed in by the caller, and Cancel closes the popup.
 */
package ae.torvevik.dawak.ui.spay

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.base_ui.popup.BasePopUpDialogue
import popup.BasePopupResData
import popup.CtaStyle
import paymentmodel.SamsungPayStatus

class SPayInfoDlg(
    val samsungPayStatus: SamsungPayStatus,
    val onContinue: () -> Unit
) : BasePopUpDialogue() {

    /**
     * Ok only runs the callback; this override does not call dismiss.
     */
    override fun onPrimaryClick() {
        onContinue.invoke()
    }

    /**
     * Cancel only closes the popup.
     */
    override fun onSecondaryClick() {
        dismiss()
    }

    override fun getAlertData(): BasePopupResData {
        // The same error icon is used for every status.
        val icon: Int? = R.drawable.ic_error
        // Only three statuses have text. Any other status gives an empty title here and an empty
        // description below, while the icon and both buttons still show.
        val title: String = when (samsungPayStatus) {
            SamsungPayStatus.ACTIVITY_NOT_FOUND -> "Outdated app"
            SamsungPayStatus.NEED_SERVICE_ACTIVATION -> "Inactive account"
            SamsungPayStatus.ALREADY_OPENED -> "Already opened"
            else -> ""
        }

        val subText: String = when (samsungPayStatus) {
            SamsungPayStatus.ACTIVITY_NOT_FOUND ->
                "Samsung pay app is outdated. To proceed with the samsung pay, you have to update the samsung pay app. Would you like to update the samsung pay app?"
            SamsungPayStatus.NEED_SERVICE_ACTIVATION ->
                "To proceed with the samsung pay, you have to activate account on the samsung pay app. Would you like to proceed?"
            SamsungPayStatus.ALREADY_OPENED ->
                "Samsung pay is already opened by some other app, if you want to proceed please close that app."
            else -> ""
        }

        val primaryCtaText = "Ok"
        val primaryCtaStyle = CtaStyle(primaryCtaText, null, null)

        val secondaryCtaText = "Cancel"
        val secondaryCtaStyle = CtaStyle(secondaryCtaText, null, null)

        return BasePopupResData(
            resource = icon,
            title = title,
            description = subText,
            confirmText = primaryCtaStyle,
            cancelText = secondaryCtaStyle
        )
    }
}
