package ae.torvevik.dawak.model.schema.profile.request

import com.google.gson.annotations.SerializedName as b_2
import ae.torvevik.dawak.model.schema.home.FileData

/**
 * Insurance card fields default to a FileData built from empty strings rather than null; only
 * insuranceCardBack is var, so it can be replaced after construction.
 */
data class UploadPrescriptionRequest(
    @b_2("deliveryAddressId")
    val deliveryAddressId: Int = 0,
    @b_2("insuranceCardBack")
    var insuranceCardBack: FileData ?= FileData("", ""),
    @b_2("insuranceCardFront")
    val insuranceCardFront: FileData ?= FileData("", ""),
    @b_2("insurancePlanName")
    val insurancePlanName: String ?= "",
    @b_2("patientId")
    val patientId: Int= 0,
    @b_2("prescriptionFiles")
    val prescriptionFiles: List<FileData> = emptyList(),
    @b_2("paymentType")
    val paymentType: Int = 0,
    @b_2("notes")
    val notes: String? = "",
)
