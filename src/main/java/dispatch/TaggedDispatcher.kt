package dispatch

import ae.torvevik.dawak.DawakApplication
import androidx.databinding.InverseBindingListener
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import appcontext.ContextHolder
import dagger.hilt.android.internal.managers.ComponentSupplier
import di.AppComponent

/**
 * One callback class shared by several call sites: [kind] picks what it does and [target] is the
 * object it works on. Kind 16 supplies the application's component to its component manager.
 * Kinds 25 and 27 to 29 are two-way text listeners of bindings (25 RejectReasonsBinding, 27
 * AddAddressDetailBinding2, 28 AddPatientFragmentBinding, 29 EditProfileBinding7). Kind 2 holds the
 * SelectAddressSheet whose address list ItemAdapter shows, and kind 7 takes the date of birth
 * picked in UploadSelfPatientDetailFragment.
 */
class TaggedDispatcher(val target: Any?, val kind: Int) : ComponentSupplier, InverseBindingListener,
    MaterialPickerOnPositiveButtonClickListener<Long> {

    /**
     * Kind 16: builds the app-wide component over the application, which [target] must be. The
     * manager calls this once and keeps the result. Any other kind throws an AssertionError that
     * carries the kind.
     */
    override fun get(): Any {
        return when (kind) {
            16 -> AppComponent(ContextHolder(target as DawakApplication))
            else -> throw AssertionError(kind)
        }
    }

    /**
     * Kind 7: the date of birth picked in UploadSelfPatientDetailFragment, which [target] must be.
     */
    override fun onPositiveButtonClick(selection: Long?) {
        when (kind) {
            7 -> app.patient.selfdetail.takePickedDate(
                target as ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailFragment,
                selection,
                true
            )
            else -> throw AssertionError(kind)
        }
    }

    override fun onChange() {
        when (kind) {
            // The add-patient form's Emirates ID field: its text is the view model's searchQuery.
            28 -> (target as app.databinding.AddPatientFragmentBinding).let { binding ->
                binding.viewModel?.searchQuery?.value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.phoneInput)
            }
            // The reject/cancel sheet's "other" reason: its text is the view model's note.
            25 -> (target as app.databinding.RejectReasonsBinding).let { binding ->
                binding.mViewModel?.note?.value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.mReasonInput)
            }
            // The address form's default check box: its state is the view model's isDefault.
            27 -> (target as app.databinding.AddAddressDetailBinding2).let { binding ->
                binding.viewModel?.isDefault?.value = binding.defaultCheckBox.isChecked
            }
            // The edit-profile form's first name: its text is the view model's firstName.
            29 -> (target as app.databinding.EditProfileBinding7).let { binding ->
                binding.viewModel?.firstName?.value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.tvFirstNameInput)
            }
            else -> throw AssertionError(kind)
        }
    }
}
