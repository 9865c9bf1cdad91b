/*
 * Describes the JSON body sent to upload a prescription; Gson writes each field under the key in
 * its @JsonKey annotation, which is an import alias for SerializedName.
 */
package ae.torvevik.dawak.model.schema.home.ex_prescription

import ae.torvevik.dawak.model.schema.home.FileData
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every parameter has a default, so callers can name only the fields they set. Only
 * insuranceCardBack is var, and isUserAgreed is true unless false is passed.
 */
data class UploadPrescriptionRequest(
    @field:JsonKey("deliveryAddressId")
    val deliveryAddressId: Int = 0,
    @field:JsonKey("insuranceCardBack")
    var insuranceCardBack: FileData? = FileData("", ""),
    @field:JsonKey("insuranceCardFront")
    val insuranceCardFront: FileData? = FileData("", ""),
    @field:JsonKey("insurancePlanName")
    val insurancePlanName: String? = "",
    @field:JsonKey("patientId")
    val patientId: Int = 0,
    @field:JsonKey("prescriptionFiles")
    val prescriptionFiles: List<FileData> = emptyList(),
    @field:JsonKey("paymentType")
    val paymentType: Int = 0,
    @field:JsonKey("notes")
    val notes: String? = "",
    @field:JsonKey("isUserAgreed")
    val isUserAgreed: Boolean = true
)
