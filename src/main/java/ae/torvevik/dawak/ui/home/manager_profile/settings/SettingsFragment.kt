/*
 * Hosts the settings screen and binds its SettingsViewModel. Each emission of the model's result
 * first dismisses whichever delete-account sheet or dialog has registered itself in the nullable
 * fields, then hands the result to UiStateObserver. Those fields stay null until a dialog lazily
 * fetches this fragment's model.
 */
package ae.torvevik.dawak.ui.home.manager_profile.settings

import ae.torvevik.dawak.arch.base.BaseFragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.callbacks.UiStateObserver
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SettingsBinding

// This is for SettingsFragment with Hilt.
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<SettingsBinding>() {

    val settingsViewModel: SettingsViewModel by viewModels()
    var deleteAccountDialog: DeleteAccountDialog? = null
    var deleteAccountBottomSheet: DeleteAccountBottomSheet? = null


    /**
     * This is a field initializer because the result API must be registered before the fragment is
     * started. The callback ignores whatever result comes back.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun initViews() {
        binding.viewModel = settingsViewModel
        binding.lifecycleOwner = this
    }

    override fun initObservers() {
        bindScreenTitle(settingsViewModel, "")
        settingsViewModel.result.observe(this) {
            deleteAccountBottomSheet?.dismiss()
            deleteAccountDialog?.dismiss()
            UiStateObserver(this, 12).invoke(it)
        }
    }
}
