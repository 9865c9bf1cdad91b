/*
 * Shows a delete-account warning sheet whose rows are four translated descriptions, and closes it
 * when the shared settings view model's state event becomes DISCARD_DATA. initViews binds the view
 * model and adds the rows, then bindData observes state for the view's lifetime. When no model is
 * passed, the lazy viewModel registers this sheet on its SettingsFragment parent, and that
 * fragment later dismisses it.
 */
package ae.torvevik.dawak.ui.home.manager_profile.settings

import ae.torvevik.dawak.R
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsBinding3
import app.databinding.TextOnlyBaseBinding
import app.ui2.LabelTranslator
import app.deeplink.ScreenSource
import settingsui.ActionStatus

/**
 * The sheet is handed the settings view model (a restored sheet takes the settings screen's own),
 * so its state changes reach the screen that opened it.
 */
class DeleteAccountBottomSheet(viewModel: SettingsViewModel? = null) :
    Hilt_DeleteAccountBottomSheet<SettingsBinding3>() {

    /**
     * First access must come after the sheet is attached as a child of a SettingsFragment when no
     * model was passed. requireParentFragment throws otherwise, and the cast fails for any other
     * parent.
     */
    val viewModel: SettingsViewModel by lazy { viewModel ?: (requireParentFragment() as SettingsFragment).also { it.deleteAccountBottomSheet = this }.settingsViewModel }

    override fun getRatio(): Double {
        return 0.6
    }

    override fun initViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        addDescriptions()
    }

    override fun bindData() {
        // Every emission of DISCARD_DATA dismisses the sheet. DONE and every other status leave it
        // open.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state.peekContent()) {
                ActionStatus.DISCARD_DATA -> {
                    dismiss()
                }

                ActionStatus.DONE -> {}
                else -> {}
            }
        }
    }


    fun addDescriptions() {
        val descList = arrayListOf(
            LabelTranslator.translate("description_one", ScreenSource.DeleteAccountPopup),
            LabelTranslator.translate("description_two", ScreenSource.DeleteAccountPopup),
            LabelTranslator.translate("description_three", ScreenSource.DeleteAccountPopup),
            LabelTranslator.translate("description_four", ScreenSource.DeleteAccountPopup)
        )
        // Each string gets its own freshly inflated row with no parent, and addView then attaches
        // it. A second call to addDescriptions would append four more rows.
        descList.forEach { text ->
            val viewBinding = DataBindingUtil.inflate<TextOnlyBaseBinding>(
                LayoutInflater.from(context), R.layout.it_delete_warning, null, false
            )
            viewBinding.textValue = text
            binding.settingsList.addView(viewBinding.root)
        }

    }
}
