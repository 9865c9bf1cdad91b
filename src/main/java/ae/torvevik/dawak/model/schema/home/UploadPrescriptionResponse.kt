/*
 * Gson fills these fields from a JSON object by their SerializedName keys; since every parameter
 * has a default, Kotlin emits a no-arg constructor, so missing keys keep those defaults.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

/**
 * Data-class equals and hashCode compare prescriptionUrl by array reference, not content; the Any
 * fields take whatever JSON type arrives, as Gson maps, lists, strings or numbers.
 */
data class UploadPrescriptionResponse(
    @SerializedName("createdAt")
    val createdAt: String = "",
    @SerializedName("createdBy")
    val createdBy: Int = 0,
    @SerializedName("dawakPrescriptionNumber")
    val dawakPrescriptionNumber: String = "",
    @SerializedName("deliveryAddressId")
    val deliveryAddressId: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("insuranceCardBackUrl")
    val insuranceCardBackUrl: String = "",
    @SerializedName("insuranceCardFrontUrl")
    val insuranceCardFrontUrl: String = "",
    @SerializedName("insuranceId")
    val insuranceId: Int = 0,
    @SerializedName("patientId")
    val patientId: Int = 0,
    @SerializedName("prescriptionUrl")
    val prescriptionUrl: Array<String> = arrayOf(),
    @SerializedName("processInstanceId")
    val processInstanceId: Any = Any(),
    @SerializedName("resubmitCount")
    val resubmitCount: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("updatedAt")
    val updatedAt: String = "",
    @SerializedName("updatedBy")
    val updatedBy: Any = Any(),
    @SerializedName("userId")
    val userId: Int = 0,
    @SerializedName("warehouseId")
    val warehouseId: Any = Any()
)
