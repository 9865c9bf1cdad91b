package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

/**
 * Constructing this requires insuranceCardBack, insuranceCardFront, eid and erx, since every other
 * property has a default. notes and insurancePlanName are nullable but default to empty, so
 * readers must handle both null and empty. paymentType defaults to -1 rather than 0, which keeps 0
 * distinct from the unset value.
 */
data class EditUploadedPrescription(

    @b_2("isInsCardFrontVerified")  val isInsCardFrontVerified: Boolean = false,
    @b_2("isInsCardBackVerified")   val isInsCardBackVerified: Boolean = false,
    @b_2("resubmitCount")           val resubmitCount: Int = 0,
    @b_2("isFrontInvalid")          val isFrontInvalid: Boolean = false,
    @b_2("isBackInvalid")           val isBackInvalid: Boolean = false,
    @b_2("notes")                   val notes: String? = "",
    @b_2("dawakPrescriptionNumber") val dawakPrescriptionNumber: String = "",
    @b_2("deliveryAddressId")       val deliveryAddressId: Int = 0,
    @b_2("id")                      val id: Int = 0,
    @b_2("insurancePlanName")       val insurancePlanName: String? = "",
    @b_2("patientId")               val patientId: Int = 0,
    @b_2("prescriptionFiles")       val prescriptionFiles: List<PrescriptionFile> = emptyList(),
    @b_2("status")                  val status: Int = 0,
    @b_2("updatedAt")               val updatedAt: String = "",
    @b_2("userId")                  val userId: Int = 0,
    @b_2("isInsuranceRequired")     val isInsuranceRequired: Boolean = false,
    @b_2("paymentType")             val paymentType: Int = -1,
    @b_2("insuranceCardBack")       val insuranceCardBack: InsuranceCardBack,
    @b_2("insuranceCardFront")      val insuranceCardFront: InsuranceCardFront,
    @b_2("prescriptionSubType")     val prescriptionSubType: String = "",
    @b_2("eid")                     val eid: String,
    @b_2("erx")                     val erx: String

) {
    // No property has a default, so every field must be given when building one directly.
    data class PrescriptionFile(
        val createdAt: String,
        val createdBy: Int,
        val encounterId: Int,
        val id: Int,
        val isPrescriptionInvalid: Boolean,
        val isVerified: Boolean,
        val medicationCount: Int,
        val prescriptionFileName: String,
        val prescriptionUrl: String,
        val updatedAt: String,
        val updatedBy: Int
    )

    // Both fields default to null, so a no-argument instance has neither name nor URL; check
    // before use.
    data class InsuranceCardFront(
        val insuranceCardFrontFileName: String? = null,
        val insuranceCardFrontUrl: String? = null
    )

    // Same null defaults as the front card.
    data class InsuranceCardBack(
        val insuranceCardBackFileName: String? = null,
        val insuranceCardBackUrl: String? = null
    )
}
