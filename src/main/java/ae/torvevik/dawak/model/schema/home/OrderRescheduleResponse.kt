package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

/**
 * dawakOrderNum is mutable and defaults to an empty string.
 */
data class OrderRescheduleResponse(
    @b_2("dawakOrderNum")
    var dawakOrderNum: String = ""
)
