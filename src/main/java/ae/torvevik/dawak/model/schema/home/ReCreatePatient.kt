package ae.torvevik.dawak.model.schema.home

import kb.b_2

/**
 * patientId is a String here, whereas ReCreateOTP and PurchaseRequest hold it as Int.
 */
data class ReCreatePatient(
    @b_2("patientId")
    val patientId: String
)
