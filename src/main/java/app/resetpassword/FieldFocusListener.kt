/*
 * When a view gains focus, reads the password field (mode 0) or the confirm field (any other mode)
 * and submits its text, or an empty string, to the view model.
 */
package app.resetpassword

import android.view.View
import app.databinding.ResetPasswordBinding

class FieldFocusListener(
    private val binding: ResetPasswordBinding,
    private val mode: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) return
        val viewModel = binding.viewModel ?: return
        val field =
            if (mode == 0) binding.passwordLayout.editText else binding.confirmPasswordLayout.editText
        viewModel.submitPassword(field?.text?.toString().orEmpty())
    }
}
