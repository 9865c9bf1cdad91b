package app.databinding

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Two-way text binding of the self-patient form: kind 0 writes the first-name field to the view
 * model's firstName, any other kind the Emirates ID field to emiratesId.
 */
class PatientFieldListener(private val binding: UploadSelfPatientDetailBinding2, private val kind: Int) : InverseBindingListener {
    override fun onChange() {
        val viewModel = binding.viewModel ?: return
        when (kind) {
            0 -> viewModel.firstName.value = TextViewBindingAdapter.getTextString(binding.firstNameInput)
            else -> viewModel.emiratesId.value = TextViewBindingAdapter.getTextString(binding.emiratesIdInput)
        }
    }
}
