package app.databinding

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Two-way text binding of the sign-up form's e-mail field (lastNameInput) into emailState, which
 * validates it. A null state drops the edit.
 */
class InverseTextListener(private val binding: SignupFragmentBinding, private val kind: Int) : InverseBindingListener {
    override fun onChange() {
        val text = TextViewBindingAdapter.getTextString(binding.lastNameInput)
        binding.emailState?.updateAndValidate(text)
    }
}
