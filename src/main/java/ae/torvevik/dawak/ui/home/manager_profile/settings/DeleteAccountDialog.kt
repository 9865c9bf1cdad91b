package ae.torvevik.dawak.ui.home.manager_profile.settings

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseDialogFragment
import app.databinding.SettingsBindingBase

/**
 * Binds the given settings view model (a restored dialog takes the settings screen's own) into the
 * delete_account layout and sets up no listeners of its own.
 */
class DeleteAccountDialog(viewModel: SettingsViewModel? = null) :
    BaseDialogFragment<SettingsBindingBase>(R.layout.delete_account_dialog) {

    val viewModel: SettingsViewModel by lazy { viewModel ?: (requireParentFragment() as SettingsFragment).also { it.deleteAccountDialog = this }.settingsViewModel }

    override fun initViews() {
        binding.viewModel = viewModel
    }

    override fun bindViews() {}


}
