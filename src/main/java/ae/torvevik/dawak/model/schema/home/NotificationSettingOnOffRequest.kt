package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

/**
 * userId is mutable and defaults to 0, so it can be set after construction.
 */
data class NotificationSettingOnOffRequest(
    @b_2("isEnabled")
    val isEnabled: Boolean = false,
    @b_2("userId")
    var userId: Int = 0
)
