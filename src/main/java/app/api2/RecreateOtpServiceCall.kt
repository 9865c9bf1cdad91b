/*
 * Forwards the stored OTP request to owner.api.resendOtp whenever the object is invoked.
 */
package app.api2

import ae.torvevik.dawak.model.schema.home.ReCreateOTP

class RecreateOtpServiceCall(
    private val owner: HomeRepositoryImpl,
    private val otpRequest: ReCreateOTP
) {
    suspend operator fun invoke() = owner.api.resendOtp(otpRequest)
}
