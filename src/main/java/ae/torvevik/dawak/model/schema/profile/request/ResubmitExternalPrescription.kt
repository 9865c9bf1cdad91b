package ae.torvevik.dawak.model.schema.profile.request

import com.google.gson.annotations.SerializedName as b_2
import ae.torvevik.dawak.model.schema.home.FileData

/**
 * Insurance card and plan fields default to null and the numeric fields to zero; notes defaults to
 * an empty string but also accepts null.
 */
data class ResubmitExternalPrescription(
    @b_2("deliveryAddressId")
    val deliveryAddressId: Int = 0,
    @b_2("insuranceCardBack")
    val insuranceCardBack: FileData ?= null,
    @b_2("insuranceCardFront")
    val insuranceCardFront: FileData ?= null,
    @b_2("insurancePlanName")
    val insurancePlanName: String ?= null,
    @b_2("isInsuranceRequired")
    val isInsuranceRequired: Boolean = false,
    @b_2("prescriptionFiles")
    val prescriptionFiles: List<FileData> = emptyList(),
    @b_2("prescriptionId")
    val prescriptionId: Int= 0,
    @b_2("paymentType")
    val paymentType: Int = 0,
    @b_2("notes")
    val notes: String? = ""
)
