/*
 * Carries a new user's contact details and both consent flags.
 */
package ae.torvevik.dawak.model.schema.auth

data class CreateUser(
    val email: String,
    val firstName: String,
    val lastName: String,
    val mobile: String,
    val acceptTerms: Boolean,
    val acceptPrivacy: Boolean
)
