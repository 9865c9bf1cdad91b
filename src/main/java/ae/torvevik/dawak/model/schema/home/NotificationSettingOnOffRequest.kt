/*
 * Gson request body pairing a user id with a notification enabled flag.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

data class NotificationSettingOnOffRequest(
    @SerializedName("isEnabled")
    val isEnabled: Boolean = false,
    @SerializedName("userId")
    var userId: Int = 0
)
