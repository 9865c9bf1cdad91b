/*
 * Feeds values to FieldValidator through updateAndValidate and reads isError after each one. The
 * confirm case first links the two fields through attachLayout.
 */
package app.livedata

import android.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The field rules that sign-up and sign-in rest on. */
@RunWith(RobolectricTestRunner::class)
class FieldValidatorTest {

    @Test
    fun passwordNeedsEightCharactersWithUpperLowerDigitAndSymbol() {
        val validator = FieldValidator(ValidationRule.PASSWORD, "weak password")
        // Eight characters with an upper-case letter, a lower-case letter, a digit and a symbol:
        // this is the case that passes.
        validator.updateAndValidate("Abcdef1!")
        assertFalse(validator.isError)
        // There is no upper-case letter, so it fails.
        validator.updateAndValidate("abcdef1!")
        assertTrue(validator.isError)
        // Seven characters with all four classes: this fails on length alone.
        validator.updateAndValidate("Abcde1!")
        assertTrue(validator.isError)
    }

    @Test
    fun emailNeedsUserDomainAndShortSuffix() {
        val validator = FieldValidator(ValidationRule.EMAIL, "invalid email")
        // The spaces around the address are expected not to count against it.
        validator.updateAndValidate(" patient@example.ae ")
        assertFalse(validator.isError)
        // There is no suffix after the domain, so it fails.
        validator.updateAndValidate("patient@example")
        assertTrue(validator.isError)
    }

    @Test
    fun confirmPasswordPassesOnlyWhenItEqualsItsPasswordField() {
        // TextInputLayout needs a themed context, so the app's theme wraps the application.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), ae.torvevik.dawak.R.style.Theme_Dawak)
        val password = FieldValidator(ValidationRule.PASSWORD, "weak password")
        val confirm = FieldValidator(ValidationRule.CONFIRM_PASSWORD, "passwords differ")
        FieldValidator.attachLayout(confirm, TextInputLayout(context), password)
        password.updateAndValidate("Abcdef1!")
        confirm.updateAndValidate("Abcdef1!")
        assertFalse(confirm.isError)
        // One character off the password is enough to fail.
        confirm.updateAndValidate("Abcdef1?")
        assertTrue(confirm.isError)
    }
}
