/*
 * Gson request cancelling a medication within a process instance, giving a reason id and custom
 * text.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class CancelMedicaitonRequest(
    @JsonKey("customReason")
    val customReason: String = "",
    @JsonKey("id")
    val id: Int = 0,
    @JsonKey("processInstanceId")
    val processInstanceId: Int = 0,
    @JsonKey("reasonId")
    val reasonId: Int = 0
)
