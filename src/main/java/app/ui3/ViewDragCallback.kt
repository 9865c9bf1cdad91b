/*
 * Declares an abstract drag callback and a companion of standalone helpers for color alpha math,
 * theme attribute lookup, database builder checks, trace detection and media URI checks. The
 * abstract members must be overridden, and the open ones default to doing nothing or returning 0.
 * The helpers share no state, except that isTracingEnabled caches its reflection results in two
 * companion fields that persist across calls.
 */
package app.ui3

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Trace
import android.util.Log
import android.util.TypedValue
import android.view.View
import color.ColorMath
import database.DatabaseBuilder
import font.FontStyleHolder
import font.LoadedState
import font.ResourceFontEntry
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.math.ceil
import kotlin.math.roundToInt
import resources.ColorResources
import stream.StreamResource
import theme.AttributeResolver

abstract class ViewDragCallback {
    abstract fun setDraggable(draggable: Boolean)
    abstract fun removeCallbacks()
    open fun onEdgeTouched(edgeFlags: Int) {}
    open fun setDragEnabled(enabled: Boolean) {}
    open fun getViewHorizontalDragRange(child: View): Int { return 0 }
    open fun onViewCaptured(capturedChild: View, activePointerId: Int) {}
    open fun onEdgeLocked(edgeFlags: Int) {}
    open fun onViewDragStateChanged(state: Int) {}
    open val defaultState: Int
        get() = 0
    open fun onViewPositionChanged(changedView: View, left: Int, top: Int) {}
    abstract fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float)
    abstract fun clampViewPositionHorizontal(child: View, left: Int): Int
    abstract fun clampViewPositionVertical(child: View, top: Int): Int
    abstract fun tryCaptureView(child: View, pointerId: Int): Boolean
    abstract fun isAnimating(): Boolean
    abstract fun getAnimationProgress(any: Any): Float
    abstract fun setAnimationProgress(any: Any, progress: Float)
    companion object {
        // Set by isTracingEnabled from Trace.TRACE_TAG_APP together with isTagEnabledMethod. After
        // that, every later call passes it to the cached method.
        var traceTagApp: Long = 0
        var isTagEnabledMethod: Method? = null
        // The entry starts with two zero values and a fresh LoadedState.
        fun createDefault(position: Int, currentFontSize: FontStyleHolder = FontStyleHolder.DEFAULT): ResourceFontEntry {
            return ResourceFontEntry(position, currentFontSize, 0, LoadedState(), 0)
        }
        // Rounds up first, so 2.1 becomes 3.0 and then 3. A NaN input makes roundToInt throw.
        fun ceilToInt(value: Float): Int {
            return ceil(value).roundToInt()
        }
        // A null argument is ignored. An IOException from close is swallowed, while any other
        // exception still propagates.
        fun closeQuietly(closeable: StreamResource?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (rethrown: IOException) {
                }
            }
        }
        fun multiplyAlpha(baseColor: Int, alpha: Int): Int {
            // Scales the existing alpha with integer division. With a base alpha of 200 and an
            // alpha of 128, 25600 / 255 gives 100.
            val multipliedAlpha = Color.alpha(baseColor) * alpha / 255
            return ColorMath.withAlpha(baseColor, multipliedAlpha)
        }
        fun databaseBuilder(
            context: Context,
            klass: Class<*>,
            name: String?
        ): DatabaseBuilder {
            // require throws IllegalArgumentException for a null, empty or whitespace-only name.
            require(!name.isNullOrBlank()) {
                "Cannot build a database with null or empty name." + " If you are trying to create an in memory database, use Room" + ".inMemoryDatabaseBuilder"
            }
            return DatabaseBuilder(context, klass, name)
        }
        fun resolveIntAttribute(context: Context, attr: Int, def: Int): Int {
            val tv: TypedValue? = AttributeResolver.resolveAttribute(context, attr)
            // A null TypedValue gives def. A nonzero resourceId is read as a color resource, and
            // otherwise the raw data is used.
            val value = tv?.let {
                if (it.resourceId != 0) ColorResources.getColor(context, it.resourceId) else it.data
            }
            return value ?: def
        }
        fun resolveViewIntAttribute(view: View, attribute: Int): Int {
            var context = view.context
            // The view's class name is passed as the message for failed resolution.
            val errorMessage = view.javaClass.canonicalName
            val attr = AttributeResolver.resolveAttributeForComponent(attribute, context, errorMessage)
            return if (attr.resourceId != 0) {
                ColorResources.getColor(context, attr.resourceId)
            } else {
                attr.data
            }
        }
        fun isLightColor(color: Int): Boolean {
            // A color value of 0 always counts as not light. Any other color needs a luminance
            // above 0.5.
            return color != 0 && ColorMath.luminance(color) > 0.5
        }
        // Uses Trace.isEnabled() when available, otherwise calls Trace.isTagEnabled through reflection.
        fun isTracingEnabled(): Boolean {
            try {
                // The direct call is tried only while no reflected method is cached. If
                // Trace.isEnabled is missing on the running platform, the error is caught and
                // control falls through to reflection.
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
            } catch (e: NoClassDefFoundError) {
            }
            return try {
                if (isTagEnabledMethod == null) {
                    // Both lookups run only once, and later calls reuse the cached field value and
                    // method.
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // Errors thrown inside isTagEnabled propagate: a RuntimeException cause is
                // rethrown as is, and any other cause is wrapped. Lookup failures are only logged,
                // and the method reports false.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw (cause as RuntimeException?)!!
                    } else {
                        throw RuntimeException(cause)
                    }
                } else {
                    Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                }
                false
            }
        }
        fun isMediaUri(uri: Uri?): Boolean {
            // True only for URIs with the scheme "content" and the authority "media".
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        fun blendWithAlpha(toAlpha: Int, fraction: Float, baseColor: Int): Int {
            // The fraction scales the base alpha. For example, an alpha of 255 with a fraction of
            // 0.5 rounds 127.5 up to 128, and the resulting color is then passed to
            // ColorMath.composite together with toAlpha.
            val alpha = Math.round(Color.alpha(baseColor) * fraction)
            val colorWithAlpha = ColorMath.withAlpha(baseColor, alpha)
            return ColorMath.composite(colorWithAlpha, toAlpha)
        }
    }
}
