package adapters

import androidx.databinding.InverseBindingListener
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/**
 * One class for several roles, also named MedicationClickLambda: kind picks the role and owner is
 * the object it works on. Kinds 22 and 24 to 29 are two-way text listeners that copy an input's
 * text into the view model (22 ReviewBinding, 24 AddAddressDetailBinding2, 25
 * AddPatientFragmentBinding, 26 EditProfileBinding7, 27 PhoneOtpBinding, 28
 * ResetPasswordBindingImpl, 29 SettingsBinding2). Kind 3 is the medication lists' host, owned by a
 * MitaBexFragment; kind 8 takes the Emirates ID expiry date picked in
 * UploadSelfPatientDetailFragment.
 */
class EmiratesIdWatcher(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
) : InverseBindingListener, MaterialPickerOnPositiveButtonClickListener<Long> {

    /**
     * Kind 8: the Emirates ID expiry date picked in UploadSelfPatientDetailFragment, which owner
     * must be.
     */
    override fun onPositiveButtonClick(selection: Long?) {
        when (kind) {
            8 -> app.patient.selfdetail.takePickedDate(
                owner as ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailFragment,
                selection,
                false
            )
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    override fun onChange() {
        when (kind) {
            // The reset-password form's new password field: its text is the password to set.
            28 -> (owner as app.databinding.ResetPasswordBinding).let { binding ->
                binding.viewModel?.errorMessage?.value = binding.newPasswordInput.text?.toString()
            }
            // The add-patient form's second Emirates ID field: its text is the view model's searchQuery.
            25 -> (owner as app.databinding.AddPatientFragmentBinding).let { binding ->
                binding.viewModel?.searchQuery?.value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.emiratesIdInput2)
            }
            // The phone OTP screen's pin: its text is the view model's OTP.
            27 -> (owner as app.databinding.PhoneOtpBinding).let { binding ->
                binding.viewModel?.otpLiveData?.value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.pinView)
            }
            // The review sheet's comment: its text is the view model's message (the review text).
            22 -> (owner as app.databinding.ReviewBinding).let { binding ->
                binding.viewModel?.message?.value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.commentInput)
            }
            // The address form's first line: its text is the view model's addressLine1.
            24 -> (owner as app.databinding.AddAddressDetailBinding2).let { binding ->
                binding.viewModel?.addressLine1?.value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.firstInput)
            }
            // The edit-profile form's last name: its text is the view model's lastName.
            26 -> (owner as app.databinding.EditProfileBinding7).let { binding ->
                binding.viewModel?.lastName?.value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.tvLastNameInput)
            }
            // The settings screen's new password field: its text is the view model's newPassword.
            29 -> (owner as app.databinding.SettingsBinding2).let { binding ->
                binding.viewModel?.newPassword?.value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.newPasswordInput)
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    /**
     * A medication row's check box changed; checked is the new selection of item.
     */
    fun onCheckedChanged(item: Any?, checked: Boolean) {
        when (kind) {
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
