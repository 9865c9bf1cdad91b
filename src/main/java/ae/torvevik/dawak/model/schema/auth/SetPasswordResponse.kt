/*
 * Reply to a set-password call; Gson parses the Any-typed data into plain maps, lists, strings or
 * numbers.
 */
package ae.torvevik.dawak.model.schema.auth

import com.google.gson.annotations.SerializedName

data class SetPasswordResponse(
    @SerializedName("data") val data: Any,
    @SerializedName("message") val message: String,
    @SerializedName("requestLogId") val requestLogId: String,
)
