/*
 * Confirms a password change in a bottom sheet whose action button and divider both just dismiss
 * it. Any dismissal, including a dismissal from those taps, then sets the settings view model's
 * state to a DONE event for the settings screen.
 */
package ae.torvevik.dawak.ui.home.manager_profile.settings

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseBottomUpSheet
import android.content.DialogInterface
import app.databinding.PasswordSheetBinding
import settingsui.ActionStatus
import app.ui.state.Event

class PasswordUpdatedBottomSheetForSettingScreen(val viewModel: SettingsViewModel) :
    BaseBottomUpSheet<PasswordSheetBinding>(R.layout.bottom_sheet_password_updated_for_setting_screen) {

    override fun initViews() {
        binding.lifecycleOwner = this

        binding.actionButton.setOnClickListener {
            dismiss()
        }

        binding.divider.setOnClickListener {
            dismiss()
        }
    }

    override fun bindViews() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.state.value = Event(ActionStatus.DONE)
    }

}
