/*
 * Holds the body of a request that resubmits an existing prescription, named by prescriptionId,
 * with new files, delivery address, payment type and insurance details under Gson SerializedName
 * keys.
 */
package ae.torvevik.dawak.model.schema.profile.request

import com.google.gson.annotations.SerializedName
import ae.torvevik.dawak.model.schema.home.FileData

data class ResubmitExternalPrescription(
    @SerializedName("deliveryAddressId")
    val deliveryAddressId: Int = 0,
    @SerializedName("insuranceCardBack")
    val insuranceCardBack: FileData ?= null,
    @SerializedName("insuranceCardFront")
    val insuranceCardFront: FileData ?= null,
    @SerializedName("insurancePlanName")
    val insurancePlanName: String ?= null,
    @SerializedName("isInsuranceRequired")
    val isInsuranceRequired: Boolean = false,
    @SerializedName("prescriptionFiles")
    val prescriptionFiles: List<FileData> = emptyList(),
    @SerializedName("prescriptionId")
    val prescriptionId: Int= 0,
    @SerializedName("paymentType")
    val paymentType: Int = 0,
    @SerializedName("notes")
    val notes: String? = ""
)
