package ae.torvevik.dawak.ui.address.fragments

import ae.torvevik.dawak.R
import androidx.core.os.bundleOf
import ae.torvevik.dawak.ui.address.viewmodel.ManageAddressViewModel
import ae.torvevik.dawak.ui.base_ui.popup.BasePopUpDialogue
import popup.BasePopupResData
import popup.CtaStyle
import app.deeplink.ScreenSource
import app.ui2.LabelTranslator.translateOn

/**
 * Acts on the caller's ManageAddressViewModel (a restored dialog takes that screen's own), so the
 * deletion goes through that screen's instance. The address id travels in the arguments.
 */
class RemoveAddressDlg(vm: ManageAddressViewModel? = null, addressId: Int? = null) :
    BasePopUpDialogue() {
    init { addressId?.let { arguments = bundleOf("addressEntityId" to it) } }
    val vm: ManageAddressViewModel by lazy { vm ?: (requireParentFragment() as ManageAddressFragment).viewModel }
    val addressId: Int get() = requireArguments().getInt("addressEntityId")

    /**
     * Only the primary "remove" action deletes. Cancel keeps the base popup behaviour.
     */
    override fun onPrimaryClick() {
        vm.deleteAddress(addressId)
        dismiss()
    }

    /**
     * Cancel closes the popup and leaves the address as it is.
     */
    override fun onSecondaryClick() {
        dismiss()
    }

    override fun getAlertData(): BasePopupResData {
        // Texts are looked up under ScreenSource.RemoveAddressPopup keys.
        return BasePopupResData(
            R.drawable.failed_illustration_lg,
            translateOn("title", ScreenSource.RemoveAddressPopup),
            "",
            confirmText = CtaStyle(
                translateOn("action_remove", ScreenSource.RemoveAddressPopup),
                null,
                null,
            ),
            cancelText = CtaStyle(
                translateOn("action_cancel", ScreenSource.RemoveAddressPopup),
                null,
                null,
            ),
        )
    }
}
