package app.reporting

import android.util.Log

/** Reports a message under a key to the log. */
object Reporter {
    fun report(key: String, message: String) {
        Log.w(key, message)
    }
}
