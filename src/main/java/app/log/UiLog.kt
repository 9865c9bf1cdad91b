package app.log

import android.content.Context
import android.util.Log

/**
 * Logs a screen's failure under a tag; a null message is logged as an empty line.
 */
object UiLog {
    @JvmStatic
    fun e(context: Context, tag: String, message: String?) {
        Log.e(tag, "${context.javaClass.simpleName}: ${message ?: ""}")
    }
}
