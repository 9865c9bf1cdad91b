package ae.torvevik.dawak.model.schema.home.ex_prescription

import ae.torvevik.dawak.model.schema.home.FileData
import com.google.gson.annotations.SerializedName as b_2

/**
 * deliveryAddressId is the only argument without a default. Unless overridden, isUserAgreed is
 * true, paymentType is 0 and erx is empty.
 */
data class UploadDubaiPrescriptionRequest(
    @b_2("prescriptionId")
    val prescriptionId: Int? = null,

    @b_2("deliveryAddressId")
    val deliveryAddressId: Int,

    @b_2("paymentType")
    val paymentType: Int = 0,

    @b_2("patientId")
    val patientId: Int?=null,

    @b_2("erx")
    val erx: String = "",

    @b_2("prescriptionFiles")
    val prescriptionFiles: List<FileData?>? = null,

    @b_2("notes")
    val notes:String? = "",

    @b_2("prescriptionSubType")
    val prescriptionSubType: Int? = null,

    @b_2("isUserAgreed")
    val isUserAgreed: Boolean = true

)
