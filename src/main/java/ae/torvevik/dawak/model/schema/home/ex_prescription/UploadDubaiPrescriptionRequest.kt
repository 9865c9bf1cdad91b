/*
 * Holds the body of a prescription upload, which Gson writes out under the JSON key named in each
 * @SerializedName.
 */
package ae.torvevik.dawak.model.schema.home.ex_prescription

import ae.torvevik.dawak.model.schema.home.FileData
import com.google.gson.annotations.SerializedName

/**
 * deliveryAddressId is the only field without a default, so every caller must pass it. The rest
 * fall back to paymentType 0, an empty erx, empty notes, isUserAgreed true, and null ids, files
 * and sub-type.
 */
data class UploadDubaiPrescriptionRequest(
    @SerializedName("prescriptionId")
    val prescriptionId: Int? = null,

    @SerializedName("deliveryAddressId")
    val deliveryAddressId: Int,

    @SerializedName("paymentType")
    val paymentType: Int = 0,

    @SerializedName("patientId")
    val patientId: Int?=null,

    @SerializedName("erx")
    val erx: String = "",

    @SerializedName("prescriptionFiles")
    val prescriptionFiles: List<FileData?>? = null,

    @SerializedName("notes")
    val notes:String? = "",

    @SerializedName("prescriptionSubType")
    val prescriptionSubType: Int? = null,

    @SerializedName("isUserAgreed")
    val isUserAgreed: Boolean = true

)
