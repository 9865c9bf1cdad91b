/*
 * Copies a view's current value into its bound model when a two-way binding reports a change, with
 * kind choosing which binding target holds and which property is written. The kind is fixed at
 * construction. The repository constructor sets kind 19 and keeps the repository in target, which
 * uploadProfileImage casts back. A write is skipped whenever the binding's view model, state or
 * item is null.
 */
package app.callbacks2

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.ProfileImageUploadResponse
import android.content.Context
import android.net.Uri
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import app.databinding.AddAddressDetailBinding2
import app.databinding.AddPatientFragmentBinding
import app.databinding.AddressTypeSheetBinding
import app.databinding.EditProfileBinding5
import app.databinding.EditProfileOtpBinding
import app.databinding.ForgotPasswordFormBinding
import app.databinding.LoginBinding2
import app.databinding.MitaBexItemBinding
import app.databinding.RefillFilterBinding
import app.databinding.RegisterBelmeTraBinding2
import app.databinding.ResetPasswordBindingImpl
import app.databinding.SettingsBinding2
import app.databinding.UploadPrescriptionBinding3
import app.databinding.UploadSelfPatientDetailBinding2
import repository.ApiRepository
import app.util.ResponseUtils

/**
 * The app's own cases of CallbackRouter; the minifier had merged them with copies of Crashlytics, ProfileInstaller,
 * Room, media3, Facebook SDK, PdfRendererView and google-maps-services internals, which stay out of the build in
 * CallbackRouter. Kind 19 holds the account repository that uploads files; kinds 2 to 15 are two-way bindings; other
 * kinds only hold target.
 */
class CallbackRouterAppCases : InverseBindingListener {
    /**
     * Fixed at construction and read on every onChange, so one instance always serves one binding
     * type.
     */
    @JvmField
    val kind: Int
    /**
     * A binding whose type matches kind, or the ApiRepository given to the repository constructor.
     */
    @JvmField
    var target: Any? = null

    /**
     * Used for the binding kinds: target is the binding and kind picks its branch in onChange.
     */
    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * The context argument is not kept.
     */
    constructor(repository: ApiRepository, context: Context) {
        kind = 19
        target = repository
    }

    /**
     * Works only on an instance made with the repository constructor, since target is cast to
     * ApiRepository.
     */
    suspend fun uploadProfileImage(imageUri: Uri): String {
        val repo = target as ApiRepository
        val response = repo.uploadFile(imageUri)
        // A successful response must carry a ProfileImageUploadResponse with a URL. A success
        // without one throws a plain Exception, and a failed response throws with the response's
        // message.
        if (ResponseUtils.isSuccess(response)) {
            val body = response.data as GeneralResponseModel<*>?
            val url = (body?.data as ProfileImageUploadResponse?)?.url
            url?.let { return it }
            throw Exception()
        } else {
            throw Exception(response.message)
        }
    }

    // Inverse binding: copies the view's current value back into the bound model.
    override fun onChange() {
        // Kinds 2 to 14 each select one binding type. Any other kind is treated as
        // EditProfileOtpBinding.
        when (kind) {
            // Kinds 2 and 10 pass the text to updateAndValidate instead of assigning a value.
            2 -> {
                (target as AddressTypeSheetBinding).let { binding ->
                    val currentText = TextViewBindingAdapter.getTextString(binding.addressInput)
                    binding.selectedAddress?.updateAndValidate(currentText)
                }
            }
            // Kinds 3, 4, 5, 9 and 13 read text through getTextString and set it on a value holder
            // of the view model.
            3 -> {
                (target as EditProfileBinding5).let { binding ->
                    val currentText = TextViewBindingAdapter.getTextString(binding.editText)
                    binding.viewModel?.countryCode?.value = currentText
                }
            }
            4 -> {
                (target as RefillFilterBinding).let { binding ->
                    val currentText = TextViewBindingAdapter.getTextString(binding.searchInputField)
                    binding.refillFilterViewModel?.selectedFilterText?.value = currentText
                }
            }
            5 -> {
                (target as AddAddressDetailBinding2).let { binding ->
                    val currentText = TextViewBindingAdapter.getTextString(binding.secondInput)
                    binding.viewModel?.addressLine2?.value = currentText
                }
            }
            // Kinds 6 and 12 store the checked radio button's id, which is -1 when none is
            // checked.
            6 -> {
                (target as AddPatientFragmentBinding).let { binding ->
                    val checkedId = binding.genderGroup.getCheckedRadioButtonId()
                    binding.viewModel?.dropdownLabelResId?.value = checkedId
                }
            }
            // countryCode is assigned directly here rather than through a value holder.
            7 -> {
                (target as ForgotPasswordFormBinding).let { binding ->
                    val currentText = TextViewBindingAdapter.getTextString(binding.emailInput)
                    binding.viewModel?.countryCode = currentText
                }
            }
            // Kinds 8, 11 and 14 copy a checkbox's checked state rather than text.
            8 -> {
                (target as ResetPasswordBindingImpl).let { binding ->
                    val currentState = binding.checkBox.isChecked()
                    binding.viewModel?.flagMap?.value = currentState
                }
            }
            9 -> {
                (target as SettingsBinding2).let { binding ->
                    // The base binding's appNotificationsEditText is the confirm-password input (view slot 5).
                    val currentText = TextViewBindingAdapter.getTextString(binding.appNotificationsEditText)
                    binding.viewModel?.confirmPassword?.value = currentText
                }
            }
            10 -> {
                (target as LoginBinding2).let { binding ->
                    val currentText = TextViewBindingAdapter.getTextString(binding.passwordInput)
                    binding.uiState?.updateAndValidate(currentText)
                }
            }
            11 -> {
                (target as RegisterBelmeTraBinding2).let { binding ->
                    val currentState = binding.termsCheckBox.isChecked()
                    binding.viewModel?.isLoading2?.value = currentState
                }
            }
            12 -> {
                (target as UploadPrescriptionBinding3).let { binding ->
                    val checkedId = binding.choiceGroup.getCheckedRadioButtonId()
                    binding.viewModel?.titleResId?.value = checkedId
                }
            }
            13 -> {
                (target as UploadSelfPatientDetailBinding2).let { binding ->
                    binding.viewModel?.lastName?.value = TextViewBindingAdapter.getTextString(binding.lastNameInput)
                }
            }
            // Writes into the bound list item itself, not into a view model.
            14 -> {
                (target as MitaBexItemBinding).let { binding ->
                    val currentState = binding.checkBox.isChecked()
                    binding.item?.checked = currentState
                }
            }
            else -> {
                (target as EditProfileOtpBinding).let { binding ->
                    val currentText = TextViewBindingAdapter.getTextString(binding.otpView)
                    binding.viewModel?.otpInput?.value = currentText
                }
            }
        }
    }
}
