package app.debug

import android.util.Log

/**
 * Writes one line of LoggingInterceptor's log boxes to the Android log.
 */
object HitBox {
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
