/*
 * Gson-mapped notification group: a category string plus its list of Category entries. Every field
 * has a default, so an empty group has an empty list rather than null.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class MedicationNotification(
    @JsonKey("category") val category: String = "",
    @JsonKey("categoryList") val categoryList: List<Category> = listOf()
) {
    /**
     * notificationDateTime stays the raw JSON string; nothing here parses it.
     */
    data class Category(
        @JsonKey("isRead") val isRead: Boolean = false,
        @JsonKey("notificationDateTime") val notificationDateTime: String = "",
        @JsonKey("notificationId") val notificationId: Int = 0,
        @JsonKey("scheduleId") val scheduleId: Int = 0,
        @JsonKey("scheduleName") val scheduleName: String = "",
        @JsonKey("text") val text: String = "",
        @JsonKey("title") val title: String = ""
    )
}
