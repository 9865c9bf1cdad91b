/*
 * Builds Handlers whose messages are asynchronous, so the looper's sync barriers do not hold them
 * back. From API 28 it calls createAsync through reflection; below that it invokes the constructor
 * that takes an async flag, set to true, and falls back to a plain Handler if that constructor is
 * missing.
 */
package app.async

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {
    const val DEFAULT_ID: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Wraps a main-looper handler in MainHandler when the object loads, discarding any
        // failure.
        runCatching {
            MainHandler(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    /**
     * On API 28 and above any reflection failure propagates to the caller; only the older path
     * catches NoSuchMethodException.
     */
    @JvmStatic
    fun createHandler(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                ).newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                Handler(looper)
            }
        }
}
