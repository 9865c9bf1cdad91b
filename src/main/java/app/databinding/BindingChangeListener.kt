package app.databinding

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Two-way text listener of a binding's field, by kind: 5 is the BelmeTra linking screen's password
 * field (LoginBelmeTraLinkBinding.inputField), whose text goes to its validator (uiState).
 */
class BindingChangeListener(private val binding: Any, private val kind: Int) : InverseBindingListener {
    override fun onChange() {
        when (kind) {
            5 -> (binding as LoginBelmeTraLinkBinding).let {
                it.uiState?.updateAndValidate(TextViewBindingAdapter.getTextString(it.inputField))
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
