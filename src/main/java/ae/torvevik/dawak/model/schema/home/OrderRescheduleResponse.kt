/*
 * Gson response body carrying only dawakOrderNum, which defaults to an empty string.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

data class OrderRescheduleResponse(
    @SerializedName("dawakOrderNum")
    var dawakOrderNum: String = ""
)
