/*
 * Function object that, given an address, opens a RemoveAddressDlg for that address's entity id.
 * The dialog is bound to the fragment's view model and shown through its child fragment manager.
 */
package address.ui

import ae.torvevik.dawak.model.schema.profile.AddressModel
import ae.torvevik.dawak.ui.address.fragments.ManageAddressFragment
import ae.torvevik.dawak.ui.address.fragments.RemoveAddressDlg

class AddressRemoveHandler(
    private val fragment: ManageAddressFragment
): (AddressModel) -> Unit {
    override fun invoke(model: AddressModel) {
        val dlg = RemoveAddressDlg(fragment.viewModel,model.addressIdEntity)
        dlg.show(fragment.childFragmentManager,fragment.tag.toString())
    }
}
