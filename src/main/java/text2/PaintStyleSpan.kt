/*
 * Sets the text paint's draw style when the span is drawn: g_2.b selects fill, and an h_2 selects
 * stroke, with width, miter, join and cap taken from its fields.
 */
package text2

import I2.o
import K2.c_2
import K2.g_2
import K2.h_2
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Span that applies a fill or stroke draw style to the text paint.
 */
class PaintStyleSpan(
    private val style: c_2
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        // With a null paint there is nothing to update.
        if (paint == null) return
        // A style that is neither g_2.b nor an h_2 matches no branch and leaves the paint
        // unchanged.
        when (val s = style) {
            g_2.b -> paint.style = Paint.Style.FILL
            is h_2 -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = s.b
                paint.strokeMiter = s.c
                val join = s.e
                // Join codes 0, 1 and 2 are checked through o.l; any other value falls back to
                // MITER.
                paint.strokeJoin = when {
                    o.l(join, 0) -> Paint.Join.MITER
                    o.l(join, 1) -> Paint.Join.ROUND
                    o.l(join, 2) -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                val cap = s.d
                // Cap codes 0, 1 and 2 are checked through o.k; any other value falls back to
                // BUTT.
                paint.strokeCap = when {
                    o.k(cap, 0) -> Paint.Cap.BUTT
                    o.k(cap, 1) -> Paint.Cap.ROUND
                    o.k(cap, 2) -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Clears any path effect already on the paint.
                paint.pathEffect = null
            }
        }
    }
}
