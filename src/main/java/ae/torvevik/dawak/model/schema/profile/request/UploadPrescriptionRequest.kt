/*
 * Holds the body of a request that uploads a new prescription for patientId, with files, address,
 * payment type, notes and insurance, under Gson SerializedName keys.
 */
package ae.torvevik.dawak.model.schema.profile.request

import com.google.gson.annotations.SerializedName
import ae.torvevik.dawak.model.schema.home.FileData

data class UploadPrescriptionRequest(
    @SerializedName("deliveryAddressId")
    val deliveryAddressId: Int = 0,
    @SerializedName("insuranceCardBack")
    var insuranceCardBack: FileData ?= FileData("", ""),
    @SerializedName("insuranceCardFront")
    val insuranceCardFront: FileData ?= FileData("", ""),
    @SerializedName("insurancePlanName")
    val insurancePlanName: String ?= "",
    @SerializedName("patientId")
    val patientId: Int= 0,
    @SerializedName("prescriptionFiles")
    val prescriptionFiles: List<FileData> = emptyList(),
    @SerializedName("paymentType")
    val paymentType: Int = 0,
    @SerializedName("notes")
    val notes: String? = "",
)
