package ae.torvevik.dawak.ui.base_ui.dawak_popup

import androidx.fragment.app.dismissNow
import ae.torvevik.dawak.ui.base_ui.popup.BasePopUpDialogue
import popup.BasePopupResData

/**
 * Alert dialog class.
 */

class DawakAlertDlg(
    private val data: BasePopupResData,
) : BasePopUpDialogue() {
    /**
     * Both callbacks default to no-ops and are never reassigned here.
     */
    private val closeListener: () -> Unit = {}
    private val dismissListener: () -> Unit = {}

    /**
     * @return BasePopupResData: returns current dialog data
     */
    override fun getAlertData(): BasePopupResData {
        return data
    }

    /**
     * Dismisses the dialog and invokes the dismiss callback.
     */
    override fun onSecondaryClick() {
        dismissNow()
        dismissListener.invoke()
    }

    /**
     * Invokes the close callback.
     */
    override fun onPrimaryClick() {
        closeListener.invoke()
    }
}
