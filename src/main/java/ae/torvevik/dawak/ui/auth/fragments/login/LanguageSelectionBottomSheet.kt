package ae.torvevik.dawak.ui.auth.fragments.login

import android.content.DialogInterface
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileItemBinding

@AndroidEntryPoint
class LanguageSelectionBottomSheet(
    private val startsEnglish: Boolean,
    private val onLanguageSelected: (Boolean) -> Unit,
) : Hilt_LanguageSelectionBottomSheet<ProfileItemBinding>() {

    /**
     * Last choice made in this sheet. onDismiss reports it, so closing by back or swipe still
     * delivers a value.
     */
    var selectedEnglish: Boolean = startsEnglish

    override fun initViews() {
        binding.selected = startsEnglish

        binding.iconRight.setOnClickListener {
            selectedEnglish = false
            onLanguageSelected(false)
            dismiss()
        }

        binding.subtitleText.setOnClickListener {
            selectedEnglish = false
            onLanguageSelected(false)
            dismiss()
        }

        binding.iconLeft.setOnClickListener {
            selectedEnglish = true
            onLanguageSelected(true)
            dismiss()
        }

        binding.titleText.setOnClickListener {
            selectedEnglish = true
            onLanguageSelected(true)
            dismiss()
        }

        // Confirms the current selection without changing it.
        binding.divider.setOnClickListener {
            onLanguageSelected(selectedEnglish)
            dismiss()
        }
    }

    override fun bindViews() {}

    /**
     * dismiss() from a click listener also ends here, so a tap reaches onLanguageSelected twice
     * with the same value.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onLanguageSelected(selectedEnglish)
        super.onDismiss(dialog)
    }
}
