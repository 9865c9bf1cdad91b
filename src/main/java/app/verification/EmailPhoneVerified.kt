package app.verification

/**
 * The user confirmed, in the yes/no dialog, that the new e-mail (isEmail) or phone number is
 * right; the edit-profile screen then sends the OTP for it.
 */
class EmailPhoneVerified(val isEmail: Boolean)
