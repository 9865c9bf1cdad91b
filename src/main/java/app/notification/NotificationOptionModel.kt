/*
 * One notification list row: layoutType 0 marks a header, and 1 marks an item.
 */
package app.notification

data class NotificationOptionModel(
    val title: String,
    val description: String?,
    val category: String,
    val layoutType: Int,
    val time: String = "",
    val index: Int = -1,
    var isRead: Boolean = false,
    val notificationID: Int = -1
)
