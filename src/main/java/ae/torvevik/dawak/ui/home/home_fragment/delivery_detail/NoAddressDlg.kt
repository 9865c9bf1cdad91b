/*
 * Popup telling the user an address is needed, with a go-back button and an add-now button whose
 * actions the caller supplies through onGoBack and onAddNow. The image, title and button texts are
 * built in getAlertData, with labels taken from the AddAddressPopup screen. Both callbacks must be
 * set before the matching button is tapped, because each is invoked with !!.
 */
package ae.torvevik.dawak.ui.home.home_fragment.delivery_detail

import androidx.fragment.app.dismissNow
import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.base_ui.popup.BasePopUpDialogue
import app.deeplink.ScreenSource
import app.ui2.LabelTranslator
import popup.BasePopupResData
import popup.CtaStyle

class NoAddressDlg : BasePopUpDialogue() {

    var onGoBack: (() -> Unit)? = null
    var onAddNow: (() -> Unit)? = null

    override fun getAlertData(): BasePopupResData {
        // Inside this block, this is the AddAddressPopup screen source passed to every translateOn
        // call.
        with(ScreenSource.AddAddressPopup) {
            return BasePopupResData(
                resource = R.drawable.add_address,
                title = LabelTranslator.translateOn("title", this),
                description = "",
                cancelText = CtaStyle(
                    text = LabelTranslator.translateOn("cta_go_back", this),
                    backgroundColor = R.color.white,
                    textColor = 2131101021
                ),
                confirmText = CtaStyle(
                    text = LabelTranslator.translateOn("cta_add_now", this),
                    backgroundColor = R.color.labels_warning,
                    textColor = R.color.white
                )
            )
        }
    }

    /**
     * The dialog is dismissed at once, before onGoBack runs.
     */
    override fun onSecondaryClick() {
        dismissNow()
        onGoBack!!.invoke()
    }

    /**
     * Nothing dismisses the dialog here, so closing it is up to onAddNow.
     */
    override fun onPrimaryClick() {
        onAddNow!!.invoke()
    }
}
