package ae.torvevik.dawak.model.schema.home.ex_prescription

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both eRx flags are nullable but default to a valid, unexpired eRx.
 */
data class UploadDubaiPrescriptionResponse(

    @b_2("dawakPrescriptionNumber")
    val dawakPrescriptionNumber: String = "",

    @b_2("isErxValid")
    val isErxValid: Boolean? = true,

    @b_2("isErxExpired")
    val isErxExpired: Boolean? = false
)
