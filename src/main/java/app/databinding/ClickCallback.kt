package app.databinding

import ae.torvevik.dawak.model.network.ApiError
import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.MedicationAcceptedResponse
import ae.torvevik.dawak.model.schema.home.PlaceOrderRequest
import android.app.Application
import app.api.RequestResult
import app.api.ResultStatus
import app.api2.HomeApi
import app.mitabex.model.RefillItemUi
import androidx.databinding.InverseBindingListener
import validation.FifthPasswordRule
import validation.FirstPasswordRule
import validation.FourthPasswordRule
import validation.ValidationResult
import validation.SecondPasswordRule
import validation.ThirdPasswordRule

/**
 * One class for several roles, also named PasswordCallbacks: kind picks the role and receiver is
 * the object it works on. Kinds 1 and 3 are two-way text listeners of bindings (1 for
 * ResetPasswordBindingImpl's passwordInput, 3 for LoginBinding2's emailInput), kind 12 holds the
 * Application that SettingsViewModel asks about biometrics, kind 15 is MitaBexViewModel's and kind
 * 16 ResetPasswordViewModel's password checker.
 */
class ClickCallback(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : InverseBindingListener {

    /**
     * Kind 12 was built over the Application; any other kind throws.
     */
    val application: Application
        get() = when (kind) {
            12 -> receiver as Application
            else -> throw IllegalArgumentException("Kind $kind holds no Application")
        }

    /**
     * Kind 16: checks password against each PasswordRule. Any other kind throws.
     */
    fun validate(password: String): List<ValidationResult> = when (kind) {
        16 -> listOf(FirstPasswordRule, SecondPasswordRule, ThirdPasswordRule, FourthPasswordRule, FifthPasswordRule)
            .map { ValidationResult(isValid = it.isMetBy(password), validationType = it) }
        else -> throw IllegalArgumentException("Kind $kind checks no password")
    }

    /**
     * Kind 15 (MitaBexViewModel's, over the home repository): places the prescription's selected
     * medications for delivery to addressId. A failed request or a thrown error gives a failed
     * Result; any other kind throws.
     */
    suspend fun submitMedication(
        prescription: RefillItemUi,
        addressId: Int,
    ): Result<RequestResult<GeneralResponseModel<MedicationAcceptedResponse>>> {
        val api = when (kind) {
            15 -> receiver as HomeApi
            else -> throw IllegalArgumentException("Kind $kind submits no medication")
        }
        return runCatching {
            val request = PlaceOrderRequest(
                addressId = addressId,
                medications = prescription.medications.filterNotNull().filter { it.isSelected }.map { it.medicationRequestId },
                patientId = prescription.patientId,
                prescriptionId = prescription.itemId,
            )
            val result = api.placeOrder(request)
            if (result.status != ResultStatus.SUCCESS) throw ApiError(result.message)
            result
        }
    }

    override fun onChange() {
        when (kind) {
            // The reset-password form's confirmation field.
            1 -> (receiver as ResetPasswordBinding).let { binding ->
                binding.viewModel?.successMessage?.value = binding.confirmPasswordInput.text?.toString()
            }
            // The sign-in form's phone field, which holds the dial code and the number.
            3 -> (receiver as LoginBinding2).let { binding ->
                binding.viewModel?.countryCode = binding.emailInput.text?.toString() ?: ""
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
