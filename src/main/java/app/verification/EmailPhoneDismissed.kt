package app.verification

/**
 * The user declined, in the yes/no dialog, the new e-mail or phone number.
 */
object EmailPhoneDismissed
