/*
 * Bundles a mobile number, an otp string and a numeric patient id into one value.
 */
package ae.torvevik.dawak.model.schema.home

data class VerifyAddPatientOTP(
        val mobileNumber:String,
        val otp:String,
        val patientId:Int)
