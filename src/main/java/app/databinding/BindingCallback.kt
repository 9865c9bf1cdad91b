/*
 * Pushes text edited in a signup form field back into the bound model, and the index given at
 * construction picks the field.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters
import androidx.databinding.InverseBindingListener as TwoWayListener

class BindingCallback(viewBinding: SignupFragmentBinding, index: Int) : TwoWayListener {
  @JvmField
  val mType: Int = index
  @JvmField
  val mOwner: SignupFragmentBinding = viewBinding

  override fun onChange() {
    val index = this.mType
    // Index 0 sends the first-name text to phoneState for validation. Any other value copies the
    // phone input into viewModel, and a null target drops the edit.
    if (index != 0) {
      val binding = this.mOwner
      val phone = BindingAdapters.getTextString(binding.phoneInput)
      val plan = binding.viewModel
      if (!(plan == null)) {
        plan.countryDialCode = phone
      }
    } else {
      val binding = this.mOwner
      val firstName = BindingAdapters.getTextString(binding.firstNameField)
      val plan = binding.phoneState
      if (!(plan == null)) {
        plan.updateAndValidate(firstName)
      }
    }
  }
}
