package app.time

import java.util.Locale

/**
 * Formats the OTP screens' resend countdown: a number of seconds as minutes and seconds, "01:05"
 * for 65. Negative values show as "00:00".
 */
object TimeFormatter {

    fun format(seconds: Int): String {
        val total = if (seconds > 0) seconds else 0
        return String.format(Locale.ENGLISH, "%02d:%02d", total / 60, total % 60)
    }
}
