package validation

/**
 * One of the five rules a new password must meet, the checks of the password pattern in
 * FieldValidator (ValidationRule.PASSWORD) in its order; the reset-password screen shows one icon
 * per rule.
 */
sealed class PasswordRule(private val check: Regex) {
    fun isMetBy(password: String): Boolean = check.matches(password)
}

/** An uppercase letter. */
object FirstPasswordRule : PasswordRule(Regex(".*[A-Z].*"))

/** A lowercase letter. */
object SecondPasswordRule : PasswordRule(Regex(".*[a-z].*"))

/** A digit. */
object ThirdPasswordRule : PasswordRule(Regex(".*[0-9].*"))

/** One of the symbols # ? ! . , _ ) @ ( $ % ^ & * + - = < > */
object FourthPasswordRule : PasswordRule(Regex(".*[#?!.,_)@(\$%^&*+\\-=<>].*"))

/** At least 8 characters. */
object FifthPasswordRule : PasswordRule(Regex(".{8,}"))
