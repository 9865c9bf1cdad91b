package ae.torvevik.dawak.model.schema.home.ex_prescription

import ae.torvevik.dawak.model.schema.home.FileData
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field has a default here: both ids start at 0, and prescriptionFiles is a non-null list
 * that starts empty. The insurance card images stay null unless set.
 */
data class UploadExADPrescriptionRequest(
    @b_2("deliveryAddressId")
    val deliveryAddressId: Int = 0,

    @b_2("insuranceCardBack")
    val insuranceCardBack: FileData? = null,

    @b_2("insuranceCardFront")
    val insuranceCardFront: FileData? = null,

    @b_2("insurancePlanName")
    val insurancePlanName: String?=null,

    @b_2("isInsuranceRequired")
    val isInsuranceRequired: Boolean = false,

    @b_2("prescriptionFiles")
    val prescriptionFiles: List<FileData> = emptyList(),

    @b_2("prescriptionId")
    val prescriptionId: Int = 0,

    @b_2("paymentType")
    val paymentType: Int = 0,

    @b_2("notes")
    val notes: String? = ""
)
