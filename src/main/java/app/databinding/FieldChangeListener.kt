package app.databinding

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Two-way text binding of the self-patient form's masked Emirates ID field into the view model's
 * emiratesId, the value the plain Emirates ID field shows too.
 */
class FieldChangeListener(private val binding: UploadSelfPatientDetailBinding2, private val kind: Int) : InverseBindingListener {
    override fun onChange() {
        val viewModel = binding.viewModel ?: return
        viewModel.emiratesId.value = TextViewBindingAdapter.getTextString(binding.maskedEmiratesIdInput)
    }
}
