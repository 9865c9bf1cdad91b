/*
 * Span with no leading margin. When drawing the last line of a layout that has ellipsized
 * characters, it translates the canvas horizontally by the ellipsized-left offset plus the
 * ellipsis start. Other lines, and calls without a layout or paint, draw unshifted.
 */
package ui.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

import textlayout.getEllipsisStart
import textlayout.getEllipsizedLeft
import typography.LayoutModes

/**
 * [LeadingMarginSpan] without a leading margin that shifts the canvas by the ellipsis padding
 * when the current line is the last line and it's ellipsized.
 */
class EllipsisLeadingMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        if (layout != null && paint != null) {
            val line = layout.getLineForOffset(start)
            if (line == layout.lineCount - 1) {
                val mode = LayoutModes.current
                if (layout.getEllipsisCount(line) > 0) {
                    val left = layout.getEllipsizedLeft(line, paint) + layout.getEllipsisStart(line, paint)
                    // A zero sum skips the translate.
                    if (left != 0f) {
                        canvas!!.translate(left, 0f)
                    }
                }
            }
        }
    }
}
