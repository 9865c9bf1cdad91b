/*
 * Pairs a user name with the one-time code submitted for it.
 */
package ae.torvevik.dawak.model.schema.auth

data class VerifyOTP (
    val userName: String,
    val otp : String
)
