package ae.torvevik.dawak.ui.home.manager_profile.settings

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseDialogFragment
import app.databinding.SettingsBindingBase

/**
 * Binds the given settings view model into the delete_account layout and sets up no listeners of
 * its own.
 */
class DeleteAccountDialog(val viewModel: SettingsViewModel) :
    BaseDialogFragment<SettingsBindingBase>(R.layout.delete_account_dialog) {

    override fun initViews() {
        binding.viewModel = viewModel
    }

    override fun bindViews() {}


}
