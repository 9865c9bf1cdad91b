/*
 * Gson-mapped body pairing a list of notification IDs with a user ID; only userId is a var, so it
 * can be changed after construction.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class ReadNotificationsRequest(
    @JsonKey("notificationIds")
    val notificationIds: List<Int> = listOf(),
    @JsonKey("userId")
    var userId: Int = 0
)
