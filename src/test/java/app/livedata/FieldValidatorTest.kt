package app.livedata

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The field rules that sign-up and sign-in rest on. */
@RunWith(RobolectricTestRunner::class)
class FieldValidatorTest {

    @Test
    fun passwordNeedsEightCharactersWithUpperLowerDigitAndSymbol() {
        val validator = FieldValidator(ValidationRule.PASSWORD, "weak password")
        validator.updateAndValidate("Abcdef1!")
        assertFalse(validator.isError)
        validator.updateAndValidate("abcdef1!")
        assertTrue(validator.isError)
        validator.updateAndValidate("Abcde1!")
        assertTrue(validator.isError)
    }

    @Test
    fun emailNeedsUserDomainAndShortSuffix() {
        val validator = FieldValidator(ValidationRule.EMAIL, "invalid email")
        validator.updateAndValidate(" patient@example.ae ")
        assertFalse(validator.isError)
        validator.updateAndValidate("patient@example")
        assertTrue(validator.isError)
    }
}
