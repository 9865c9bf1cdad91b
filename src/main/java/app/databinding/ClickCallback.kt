package app.databinding

import android.app.Application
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

    override fun onChange() {
        when (kind) {
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
