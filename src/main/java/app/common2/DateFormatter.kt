package app.common2

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Formats the server's date-times ("yyyy-MM-dd'T'HH:mm:ss", fraction cut off) for display, in
 * English whatever the device locale. Text that does not parse gives null.
 */
object DateFormatter {
    private const val SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    /** "2024-03-05T14:07:00" gives "5 Mar,2024". */
    fun formatDate(dateTime: String): String? = reformat(dateTime, "d MMM,yyyy")

    /** "2024-03-05T14:07:00" gives "02:07 PM". */
    fun formatTime(dateTime: String): String? = reformat(dateTime, "hh:mm a")

    private fun reformat(dateTime: String, pattern: String): String? {
        return try {
            val parsed = SimpleDateFormat(SERVER_PATTERN, Locale.ENGLISH).parse(dateTime) ?: return null
            SimpleDateFormat(pattern, Locale.ENGLISH).format(parsed)
        } catch (e: Exception) {
            null
        }
    }
}
