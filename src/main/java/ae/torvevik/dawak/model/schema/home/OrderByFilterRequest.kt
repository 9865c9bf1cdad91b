package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. Only isDelivered and isPrescriptionOrder default to null; the rest default to empty strings or
 * lists. prescriptionNumber can be changed after construction.
 */
data class OrderByFilterRequest(
    @SerializedName("endDate")
    val endDate: String? = "",
    @SerializedName("isDelivered")
    val isDelivered: Boolean? = null,
    @SerializedName("isPrescriptionOrder")
    val isPrescriptionOrder: Boolean? = null,
    @SerializedName("orderNumber")
    val orderNumber: String? = "",
    @SerializedName("patientList")
    val patientList: List<Int>? = emptyList(),
    @SerializedName("prescriberList")
    val prescriberList: List<String>? = emptyList(),
    @SerializedName("prescriptionNumber")
    var prescriptionNumber: String? = "",
    @SerializedName("startDate")
    val startDate: String? = "",
    @SerializedName("statusList")
    val statusList: List<Int>? = emptyList()
)
