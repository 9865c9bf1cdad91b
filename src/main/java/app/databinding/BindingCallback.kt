package app.databinding

import app.adapters.BindingAdapters
import app.binding.TwoWayListener

/**
 * Index 0 sends first-name text to phoneState; any other index sends phone text to
 * viewModel.countryDialCode. A null target drops the edit.
 */
class BindingCallback(viewBinding: SignupFragmentBinding, index: Int) : TwoWayListener {
  @JvmField
  val mType: Int = index
  @JvmField
  val mOwner: SignupFragmentBinding = viewBinding

  override fun run() {
    val index = this.mType
    if (index != 0) {
      val binding = this.mOwner
      val phone = BindingAdapters.getText(binding.phoneInput)
      val plan = binding.viewModel
      if (!(plan == null)) {
        plan.countryDialCode = phone
      }
    } else {
      val binding = this.mOwner
      val firstName = BindingAdapters.getText(binding.firstNameField)
      val plan = binding.phoneState
      if (!(plan == null)) {
        plan.updateAndValidate(firstName)
      }
    }
  }
}
