/*
 * Holds the JSON reply to a prescription upload, filled by Gson from the keys named in each
 * @JsonKey (SerializedName) annotation.
 */
package ae.torvevik.dawak.model.schema.home.ex_prescription

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for keys missing from the reply. The three Any fields accept whatever JSON shape
 * arrives. Because prescriptionUrl is an Array, equals and hashCode compare it by reference, not
 * by content.
 */
data class UploadPrescriptionResponse(
    @field:JsonKey("createdAt")
    val createdAt: String = "",
    @field:JsonKey("createdBy")
    val createdBy: Int = 0,
    @field:JsonKey("dawakPrescriptionNumber")
    val dawakPrescriptionNumber: String = "",
    @field:JsonKey("deliveryAddressId")
    val deliveryAddressId: Int = 0,
    @field:JsonKey("id")
    val id: Int = 0,
    @field:JsonKey("insuranceCardBackUrl")
    val insuranceCardBackUrl: String = "",
    @field:JsonKey("insuranceCardFrontUrl")
    val insuranceCardFrontUrl: String = "",
    @field:JsonKey("insuranceId")
    val insuranceId: Int = 0,
    @field:JsonKey("patientId")
    val patientId: Int = 0,
    @field:JsonKey("prescriptionUrl")
    val prescriptionUrl: Array<String> = emptyArray(),
    @field:JsonKey("processInstanceId")
    val processInstanceId: Any = Any(),
    @field:JsonKey("resubmitCount")
    val resubmitCount: Int = 0,
    @field:JsonKey("status")
    val status: Int = 0,
    @field:JsonKey("updatedAt")
    val updatedAt: String = "",
    @field:JsonKey("updatedBy")
    val updatedBy: Any = Any(),
    @field:JsonKey("userId")
    val userId: Int = 0,
    @field:JsonKey("warehouseId")
    val warehouseId: Any = Any()
)
