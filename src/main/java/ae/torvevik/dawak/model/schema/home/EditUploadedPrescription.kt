/*
 * Holds one uploaded prescription in the JSON form Gson reads and writes. It carries, for each
 * insurance card side, a verification flag and an invalid flag, plus a resubmit count, the patient
 * and address ids, the attached prescription files and the two card images. Every top-level field
 * has an explicit SerializedName, so Kotlin property names can change without changing the JSON
 * keys.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

/**
 * insuranceCardBack, insuranceCardFront, eid and erx have no defaults, so Kotlin generates no
 * no-argument constructor. Gson then creates the object without calling the constructor, and
 * missing JSON keys leave fields null, zero or false rather than the defaults written here.
 */
data class EditUploadedPrescription(

    @SerializedName("isInsCardFrontVerified")  val isInsCardFrontVerified: Boolean = false,
    @SerializedName("isInsCardBackVerified")   val isInsCardBackVerified: Boolean = false,
    @SerializedName("resubmitCount")           val resubmitCount: Int = 0,
    @SerializedName("isFrontInvalid")          val isFrontInvalid: Boolean = false,
    @SerializedName("isBackInvalid")           val isBackInvalid: Boolean = false,
    @SerializedName("notes")                   val notes: String? = "",
    @SerializedName("dawakPrescriptionNumber") val dawakPrescriptionNumber: String = "",
    @SerializedName("deliveryAddressId")       val deliveryAddressId: Int = 0,
    @SerializedName("id")                      val id: Int = 0,
    @SerializedName("insurancePlanName")       val insurancePlanName: String? = "",
    @SerializedName("patientId")               val patientId: Int = 0,
    @SerializedName("prescriptionFiles")       val prescriptionFiles: List<PrescriptionFile> = emptyList(),
    @SerializedName("status")                  val status: Int = 0,
    @SerializedName("updatedAt")               val updatedAt: String = "",
    @SerializedName("userId")                  val userId: Int = 0,
    @SerializedName("isInsuranceRequired")     val isInsuranceRequired: Boolean = false,
    @SerializedName("paymentType")             val paymentType: Int = -1,
    @SerializedName("insuranceCardBack")       val insuranceCardBack: InsuranceCardBack,
    @SerializedName("insuranceCardFront")      val insuranceCardFront: InsuranceCardFront,
    @SerializedName("prescriptionSubType")     val prescriptionSubType: String = "",
    @SerializedName("eid")                     val eid: String,
    @SerializedName("erx")                     val erx: String

) {
    // These properties have no SerializedName, so Gson matches JSON keys to the property names
    // exactly, and renaming one changes the JSON format.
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

    // Both values default to null, so a card side with no uploaded image is represented by two
    // null fields rather than empty strings.
    data class InsuranceCardFront(
        val insuranceCardFrontFileName: String? = null,
        val insuranceCardFrontUrl: String? = null
    )

    data class InsuranceCardBack(
        val insuranceCardBackFileName: String? = null,
        val insuranceCardBackUrl: String? = null
    )
}
