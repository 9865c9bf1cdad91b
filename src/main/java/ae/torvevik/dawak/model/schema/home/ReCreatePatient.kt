package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

/**
 * patientId is a String here, whereas ReCreateOTP and PurchaseRequest hold it as Int.
 */
data class ReCreatePatient(
    @b_2("patientId")
    val patientId: String
)
