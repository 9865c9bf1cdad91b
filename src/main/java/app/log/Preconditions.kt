package app.log

import android.util.Log
import okhttp3.Headers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Formatting for LoggingInterceptor's log boxes: each line is written with a "│ " border.
 */
object Preconditions {
    private const val MAX_LINE_LENGTH = 110
    private const val JSON_INDENT = 3

    /**
     * Writes each line with the border. With withLineSize, a line longer than 110 characters is
     * cut into pieces of 110.
     */
    fun logLines(tag: String, lines: Array<String>, withLineSize: Boolean) {
        for (line in lines) {
            val length = line.length
            val step = if (withLineSize) MAX_LINE_LENGTH else maxOf(length, 1)
            var start = 0
            do {
                val end = minOf(start + step, length)
                Log.i(tag, "\u2502 " + line.substring(start, end))
                start = end
            } while (start < length)
        }
    }

    /**
     * True for an empty text or one made of line breaks, spaces and tabs only.
     */
    fun isEmptyString(text: String): Boolean =
        text.isEmpty() || text.all { it == '\n' || it == '\r' || it == '\t' || it == ' ' }

    /**
     * One header a line, "├ " before each and "└ " before the last.
     */
    fun headersToString(headers: Headers): String {
        val builder = StringBuilder()
        for (i in 0 until headers.size) {
            val prefix = if (i == headers.size - 1) "\u2514 " else "\u251c "
            builder.append(prefix).append(headers.name(i)).append(": ").append(headers.value(i))
            if (i < headers.size - 1) {
                builder.append('\n')
            }
        }
        return builder.toString()
    }

    /**
     * A JSON object or array body indented by 3 spaces; any other body as it came.
     */
    fun encodeBody(body: String): String {
        return try {
            when {
                body.startsWith("{") -> JSONObject(body).toString(JSON_INDENT)
                body.startsWith("[") -> JSONArray(body).toString(JSON_INDENT)
                else -> body
            }
        } catch (e: JSONException) {
            body
        }
    }
}
