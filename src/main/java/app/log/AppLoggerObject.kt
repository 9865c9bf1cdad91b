package app.log

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's logger as callers name it. Info and warning go to the Crashlytics breadcrumb log the
 * same way as the functions in AppLogger.kt; debug goes only to logcat. instance() hands out the
 * same logger, whose log() is an info line.
 */
object AppLogger {

    @JvmStatic
    fun instance(): AppLogger = this

    @JvmStatic
    fun logInfo(tag: String?, message: String) {
        FirebaseCrashlytics.getInstance().log("Tag: $tag Message: $message")
    }

    @JvmStatic
    fun logWarning(tag: String?, message: String) {
        FirebaseCrashlytics.getInstance().log("Tag: $tag Message: $message")
    }

    @JvmStatic
    fun debug(tag: String?, message: String) {
        Log.d(tag, message)
    }

    fun log(tag: String?, message: String) = logInfo(tag, message)
}
