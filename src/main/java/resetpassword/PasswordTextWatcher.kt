package resetpassword

import android.text.Editable
import android.text.TextWatcher
import app.databinding.ResetPasswordBinding

/**
 * Watches one password field of the reset-password form (mode 0 the new password, 1 its
 * confirmation) and re-checks the password rules against what is typed, as the field's focus
 * listener does.
 */
class PasswordTextWatcher(
    private val binding: ResetPasswordBinding,
    private val mode: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Nothing to check without a view model.
        val viewModel = binding.viewModel ?: return
        viewModel.submitPassword(s?.toString().orEmpty())
    }
}
