package listeners

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import app.databinding.UploadSelfPatientDetailBinding2

/**
 * Two-way text binding of the self-patient form's last-name field into the view model's lastName.
 */
class InputChangeListener(private val binding: UploadSelfPatientDetailBinding2, private val kind: Int) : InverseBindingListener {
    override fun onChange() {
        val viewModel = binding.viewModel ?: return
        viewModel.lastName.value = TextViewBindingAdapter.getTextString(binding.lastNameInput)
    }
}
