/*
 * Wraps a patient id under the JSON key patientId, held here as a String rather than the Int used
 * in ReCreateOTP.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

data class ReCreatePatient(
    @SerializedName("patientId")
    val patientId: String
)
