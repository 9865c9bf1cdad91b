/*
 * Invoking this object sends the stored OTP verification data through the repository's auth API.
 */
package app.remote

import ae.torvevik.dawak.model.schema.auth.VerifyOTP

class VerifyOtpCall(private val repository: UserRepository, private val otp: VerifyOTP) {
    suspend operator fun invoke() = repository.authApi.verifyOtp(otp)
}
