package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable. Only isDelivered and isPrescriptionOrder default to null; the rest default to empty strings or
 * lists. prescriptionNumber can be changed after construction.
 */
data class OrderByFilterRequest(
    @b_2("endDate")
    val endDate: String? = "",
    @b_2("isDelivered")
    val isDelivered: Boolean? = null,
    @b_2("isPrescriptionOrder")
    val isPrescriptionOrder: Boolean? = null,
    @b_2("orderNumber")
    val orderNumber: String? = "",
    @b_2("patientList")
    val patientList: List<Int>? = emptyList(),
    @b_2("prescriberList")
    val prescriberList: List<String>? = emptyList(),
    @b_2("prescriptionNumber")
    var prescriptionNumber: String? = "",
    @b_2("startDate")
    val startDate: String? = "",
    @b_2("statusList")
    val statusList: List<Int>? = emptyList()
)
