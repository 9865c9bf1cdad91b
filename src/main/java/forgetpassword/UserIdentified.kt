package forgetpassword

/**
 * Result of the forgot-password form: the normalized user name the OTP goes to. The screen
 * navigates to the OTP step with it.
 */
class UserIdentified(val userName: String)
