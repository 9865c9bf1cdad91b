package validation

/**
 * How the two password fields of the reset-password form compare once both are checked against
 * every PasswordRule.
 */
sealed interface PasswordMatch

/** At least one field fails a rule; nothing is submitted. */
object Incomplete : PasswordMatch

/** Both fields pass every rule but differ. */
object Mismatch : PasswordMatch

/** Both fields pass every rule and are equal. */
object Match : PasswordMatch
