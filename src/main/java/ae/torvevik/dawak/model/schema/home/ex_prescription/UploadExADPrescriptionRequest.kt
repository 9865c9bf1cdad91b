/*
 * Holds a prescription upload body that can carry images of both sides of an insurance card. Gson
 * writes it under the keys named in each @SerializedName.
 */
package ae.torvevik.dawak.model.schema.home.ex_prescription

import ae.torvevik.dawak.model.schema.home.FileData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an empty call gives ids of 0, no files, no cards and
 * isInsuranceRequired false. prescriptionFiles is non-null here, unlike the nullable list in
 * UploadDubaiPrescriptionRequest.
 */
data class UploadExADPrescriptionRequest(
    @SerializedName("deliveryAddressId")
    val deliveryAddressId: Int = 0,

    @SerializedName("insuranceCardBack")
    val insuranceCardBack: FileData? = null,

    @SerializedName("insuranceCardFront")
    val insuranceCardFront: FileData? = null,

    @SerializedName("insurancePlanName")
    val insurancePlanName: String?=null,

    @SerializedName("isInsuranceRequired")
    val isInsuranceRequired: Boolean = false,

    @SerializedName("prescriptionFiles")
    val prescriptionFiles: List<FileData> = emptyList(),

    @SerializedName("prescriptionId")
    val prescriptionId: Int = 0,

    @SerializedName("paymentType")
    val paymentType: Int = 0,

    @SerializedName("notes")
    val notes: String? = ""
)
