/*
 * Replacement span that draws nothing and takes no width, but reports the paint's font metrics as
 * its line metrics. getSize marks it laid out, and the ascent and descent getters throw until that
 * has happened.
 */
package ui.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

import kotlin.math.ceil

class PlaceholderSpan : ReplacementSpan() {
    var laidOut = false

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        // Does nothing
    }

    lateinit var fontMetrics: Paint.FontMetricsInt
    var descentPx: Int = 0
    var ascentPx: Int = 0

    val descent: Int
        get() {
            if (!laidOut) {
                throw IllegalStateException("PlaceholderSpan is not laid out yet.")
            }
            return descentPx
        }

    val ascent: Int
        get() {
            if (!laidOut) {
                throw IllegalStateException("PlaceholderSpan is not laid out yet.")
            }
            return ascentPx
        }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        // Must come first, because the ascent and descent getters used below throw while laidOut
        // is false.
        laidOut = true

        val size: Float = paint.textSize
        fontMetrics = paint.fontMetricsInt
        // For example, ascent -20 with descent 5 passes, while equal or inverted values throw.
        if (fontMetrics.descent <= fontMetrics.ascent) {
            throw IllegalArgumentException("Invalid fontMetrics: line height can not be negative.")
        }

        // Both values are always 0, so the clamp below changes only a positive font ascent, and
        // the returned width is 0.
        descentPx = ceil(0.0f).toInt()
        ascentPx = ceil(0.0f).toInt()

        if (fm != null) {
            fm.ascent = fontMetrics.ascent
            fm.descent = fontMetrics.descent
            fm.leading = fontMetrics.leading
            if (fm.ascent > -ascent) {
                fm.ascent = -ascent
            }
            // Top and bottom widen to cover the possibly clamped ascent and the descent.
            fm.top = minOf(fontMetrics.top, fm.ascent)
            fm.bottom = maxOf(fontMetrics.bottom, fm.descent)
        }
        return descent
    }
}
