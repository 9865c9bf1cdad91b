/*
 * Records the outcome of a password-rule check and reports isValid as the RuleCheck passed flag.
 */
package validation

import validation.PasswordRule as ValidationType

data class ValidationResult(
    val validationMessage: String? = null,
    val isValid: Boolean,
    val validationType: ValidationType
) : RuleCheck {
    override val passed: Boolean
        get() = isValid
}
