/*
 * Both functions write the tag and message into the Crashlytics log, in the same format.
 */
package app.log

import com.google.firebase.crashlytics.FirebaseCrashlytics

fun logInfo(tag: String?, message: String) {
    FirebaseCrashlytics.getInstance().log("Tag: $tag Message: $message")
}

fun logWarning(tag: String?, message: String) {
    FirebaseCrashlytics.getInstance().log("Tag: $tag Message: $message")
}
