/*
 * Lets the user pick a language as a Boolean, true meaning English, and hands the pick to a
 * callback before the sheet closes. Without constructor values, the start value and the callback
 * come from the parent SignInFragment. onDismiss reports the current pick on every close.
 */
package ae.torvevik.dawak.ui.auth.fragments.login

import android.content.DialogInterface
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileItemBinding
import app.ui.signin.SignInStateHandler

@AndroidEntryPoint
class LanguageSelectionBottomSheet(
    startsEnglish: Boolean? = null,
    onLanguageSelected: ((Boolean) -> Unit)? = null,
) : Hilt_LanguageSelectionBottomSheet<ProfileItemBinding>() {

    /** A restored sheet takes the language and the handler from the sign-in screen that shows it. */
    private val startsEnglish: Boolean by lazy { startsEnglish ?: ((requireParentFragment() as SignInFragment).viewModel.isEnglish.value ?: true) }
    /**
     * Read only on first use, after attach; with a null argument the parent must be a
     * SignInFragment or the cast throws.
     */
    private val onLanguageSelected: (Boolean) -> Unit by lazy { onLanguageSelected ?: SignInStateHandler(requireParentFragment() as SignInFragment, 0) }

    /**
     * This initializer sees the constructor parameter, not the lazy property; initViews replaces
     * the value with the resolved one.
     */
    var selectedEnglish: Boolean = startsEnglish ?: true

    override fun initViews() {
        selectedEnglish = startsEnglish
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

        // Reports the current pick without changing it.
        binding.divider.setOnClickListener {
            onLanguageSelected(selectedEnglish)
            dismiss()
        }
    }

    override fun bindViews() {}

    override fun onDismiss(dialog: DialogInterface) {
        onLanguageSelected(selectedEnglish)
        super.onDismiss(dialog)
    }
}
