/*
 * Signup form values kept after a successful create-user call.
 */
package app.signup

data class UserSignupData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String
)
