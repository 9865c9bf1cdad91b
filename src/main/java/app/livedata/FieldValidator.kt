/*
 * Checks a single form field's text against a ValidationRule and reports the outcome to data
 * binding through isError and the first error string. attachLayout links a TextInputLayout and,
 * for CONFIRM_PASSWORD, the field whose value must match. updateAndValidate stores new text and
 * re-checks it, and isInvalid re-checks whenever it is read. Every failure writes errors[0] back
 * through showError and raises isError.
 */
package app.livedata

import androidx.databinding.BaseObservable
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern

/**
 * At least one error string must be passed, because each failing check reads errors[0].
 */
class FieldValidator(private val rule: ValidationRule, private vararg val errors: String) : BaseObservable() {
    /**
     * Starts as true, so a field counts as invalid until it is first validated.
     */
    var isError : Boolean = true

    private var inputLayout : TextInputLayout? = null

    private var matchingField : FieldValidator? = null

    var value : String = ""

    fun validateInput() {
        // Reset before the checks; any check that fails sets it back to true.
        isError = false
        notifyPropertyChanged(14)
        var message = ""
        inputLayout?.error = null
        // This emptiness check runs before the rule-specific checks, whatever the rule is.
        if (value.isEmpty()) {
            isError = true
            message = errors[0]
            showError(message)
        }
        when (rule) {
            ValidationRule.NAME -> {
                // Needs at least 3 characters that are not all whitespace, so "ab" fails while
                // "abc" passes.
                if (value.trim().isEmpty() || value.length < 3) {
                    isError = true
                    message = errors[0]
                    showError(message)
                }
            }
            ValidationRule.REQUIRED -> {
                if (value.trim().isEmpty()) {
                    isError = true
                    message = errors[0]
                    showError(message)
                }
            }
            ValidationRule.EMAIL -> if (!Pattern.compile("^[(a-zA-Z-0-9-\\_\\+\\.)]+@[(a-z-A-z-0-9)]+\\.[(a-zA-z)]{2,3}$")
                    .matcher(value.trim())
                    .matches()
            ) {
                isError = true
                message = errors[0]
                showError(message)
            }
            ValidationRule.PASSWORD -> {
                if (value.isEmpty()) {
                    isError = true
                    message = errors[0]
                    showError(message)
                }
                // Needs 8 or more characters with an uppercase letter, a lowercase letter, a digit
                // and one of the listed symbols. "Abcdef1!" passes, and "abcdef1!" fails for lack
                // of an uppercase letter.
                if (!Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#?!.,_\\)@\\(\$%^&*+\\-=<>]).{8,}\$").matcher(value)
                        .matches()
                ) {
                    isError = true
                    message = errors[0]
                    showError(message)
                }
            }
            // Uses the same checks as PASSWORD.
            ValidationRule.NEW_PASSWORD -> {
                if (value.isEmpty()) {
                    isError = true
                    message = errors[0]
                    showError(message)
                }
                if (!Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#?!.,_\\)@\\(\$%^&*+\\-=<>]).{8,}\$").matcher(value)
                        .matches()
                ) {
                    isError = true
                    message = errors[0]
                    showError(message)
                }
            }
            ValidationRule.CONFIRM_PASSWORD -> {
                if (value.isEmpty()) {
                    isError = true
                    message = errors[0]
                    showError(message)
                }
                // Without an attached matching field the comparison is against null, so this
                // branch always reports an error.
                if (value != matchingField?.value) {
                    isError = true
                    message = errors[0]
                    showError(message)
                }
            }
            ValidationRule.OPTIONAL_EMAIL -> {
                if (value.isNotEmpty()) {
                    if (!Pattern.compile("^[(a-zA-Z-0-9-\\_\\+\\.)]+@[(a-z-A-z-0-9)]+\\.[(a-zA-z)]{2,3}$")
                            .matcher(value.trim()).matches()) {
                        isError = true
                        message = errors[0]
                        showError(message)
                    }
                }
            }
            else -> {}
        }

    }

    fun showError(errorText: String) {
        // the vararg array is shared with the caller and updated in place
        @Suppress("UNCHECKED_CAST")
        val messages = errors as Array<String>
        messages[0] = errorText
        // Binding is told about the message first and about the error flag second.
        notifyPropertyChanged(15)
        isError = true
        notifyPropertyChanged(14)
    }

    companion object {
        /**
         * Must be called before validation for CONFIRM_PASSWORD to have a value to compare
         * against.
         */
        fun attachLayout(validator: FieldValidator, layout: TextInputLayout, matchingField: FieldValidator? = null) {
            validator.inputLayout = layout
            validator.matchingField = matchingField
        }
    }

    /** The field's current text, as the form's binding shows it. */
    val text: String get() = value

    /**
     * A null argument keeps the previous value but still runs validation and notifies binding.
     */
    fun updateAndValidate(value: String?) {
        if (value != null) {
            this.value = value
        }
        validateInput()
        notifyPropertyChanged(51)
    }

    /** Checks the current value, showing any error on the field; true when it fails. */
    val isInvalid: Boolean
        get() {
            validateInput()
            return isError
        }
}
