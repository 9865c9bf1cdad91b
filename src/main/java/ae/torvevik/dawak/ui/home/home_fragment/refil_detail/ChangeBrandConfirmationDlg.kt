/*
 * A yes/no popup about changing brand, built on BasePopUpDialogue. Yes runs the action the caller
 * passed in; no closes the dialog.
 */
package ae.torvevik.dawak.ui.home.home_fragment.refil_detail

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.base_ui.popup.BasePopUpDialogue
import app.deeplink.ScreenSource
import popup.BasePopupResData
import popup.CtaStyle
import translation.translateOn

/**
 * The default action does nothing, so the dialog can be built without a callback.
 */
class ChangeBrandConfirmationDlg(val action: () -> Unit = {}) : BasePopUpDialogue() {


    override fun onPrimaryClick() {
        // Only the callback runs here, so any closing on yes is up to the action.
        action()
    }

    /**
     * Declining only closes the dialog.
     */
    override fun onSecondaryClick() {
        dismiss()
    }

    // Yes is the primary button and no the secondary; both CtaStyle entries give only the
    // translated text.
    override fun getAlertData(): BasePopupResData {
        return BasePopupResData(
            R.drawable.ic_medication,
            "title_alert_change_of_brand".translateOn(ScreenSource.RefillDetails),
            "description_alert_change_of_brand".translateOn(ScreenSource.RefillDetails),
            CtaStyle("yes_action".translateOn(ScreenSource.Other), null, null),
            CtaStyle("no_action".translateOn(ScreenSource.Other), null, null)

        )
    }

}
