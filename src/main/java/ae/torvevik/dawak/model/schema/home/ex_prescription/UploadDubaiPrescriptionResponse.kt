/*
 * Holds Gson's parsed reply to a prescription upload.
 */
package ae.torvevik.dawak.model.schema.home.ex_prescription

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and JSON keys that are
 * missing keep these values. An explicit JSON null still sets the Booleans to null.
 */
data class UploadDubaiPrescriptionResponse(

    @SerializedName("dawakPrescriptionNumber")
    val dawakPrescriptionNumber: String = "",

    @SerializedName("isErxValid")
    val isErxValid: Boolean? = true,

    @SerializedName("isErxExpired")
    val isErxExpired: Boolean? = false
)
