/*
 * Implements a Drawable with two modes fixed at construction by kind. Kind 1 holds a Paint whose
 * repeating bitmap shader, built once in createPaint, fills the whole canvas with a two-colour
 * checkerboard and honours alpha and colour filters. Kind 0 wraps an ActionBarContainer and, for
 * drawing and outlines, delegates to the container's own drawables according to its flags,
 * ignoring alpha and colour filters. Every override branches on kind and casts target to the
 * matching type, so target's type must agree with kind.
 */
package app.input

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.ActionBarContainer

class SplitBackgroundDrawable : Drawable {
    @JvmField
    val kind: Int
    /**
     * Holds the shader Paint for kind 1 or the wrapped container for kind 0, read back through a
     * cast in each override.
     */
    @JvmField
    val target: Any

    /**
     * size is the edge of one checker square in pixels; the tile built from it is twice that on
     * each side.
     */
    constructor(backgroundColor: Int, mainAccentColor: Int, size: Int) {
        kind = 1
        target = createPaint(backgroundColor, mainAccentColor, size)
    }

    constructor(target: ActionBarContainer) {
        kind = DEFAULT_KIND
        this.target = target
    }

    override fun draw(canvas: Canvas) {
        when (kind) {
            0 -> {
                target as ActionBarContainer

                // When g is true only f is drawn; otherwise d is drawn first, then e on top when e
                // exists and h is true.
                when (target.g) {
                    true -> target.f?.draw(canvas)
                    else -> {
                        target.d?.draw(canvas)
                        when (target.e.let { it != null }) {
                            true -> if (target.h) target.e.draw(canvas)
                        }
                    }
                }
            }
            else -> (target as Paint).let { canvas.drawPaint(it) }
        }
    }

    override fun getOpacity(): Int {
        return when (kind) {
            DEFAULT_KIND -> PixelFormat.UNKNOWN
            else -> (target as Paint).let {
                // In paint mode opacity depends only on the colour filter: with none it reports
                // OPAQUE, with any filter TRANSLUCENT.
                when (it.colorFilter == null) {
                    true -> PixelFormat.OPAQUE
                    else -> PixelFormat.TRANSLUCENT
                }
            }
        }
    }

    override fun getOutline(outline: Outline) {
        when (kind) {
            DEFAULT_KIND -> {
                target as ActionBarContainer

                when (target.g) {
                    // The outline comes from the same drawable that draw would paint first; with g
                    // true and f null the outline is left unchanged.
                    true -> when (target.f.let { it == null }) {
                        true -> {
                        }
                        else -> target.f!!.getOutline(outline)
                    }
                    else -> target.d?.getOutline(outline)
                }
            }
            else -> super.getOutline(outline)
        }
    }

    /**
     * Alpha and the colour filter reach the Paint only; in kind 0 both calls have no effect.
     */
    override fun setAlpha(alpha: Int) {
        when (kind) {
            DEFAULT_KIND -> {
            }
            else -> (target as Paint).alpha = alpha
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        when (kind) {
            DEFAULT_KIND -> {
            }
            else -> (target as Paint).colorFilter = colorFilter
        }
    }

    companion object {
        const val DEFAULT_KIND = 0

        private fun createPaint(backgroundColor: Int, mainAccentColor: Int, size: Int): Paint {
            val paint = Paint()
            // With size 8 the tile is 16×16: the first rect covers (8,0)-(16,8) at the top right,
            // offsetTo moves it to (0,8)-(8,16) at the bottom left, and the other two quarters
            // keep backgroundColor.
            val doubleSize = size * 2
            val bitmap: Bitmap = Bitmap.createBitmap(doubleSize, doubleSize, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(backgroundColor)
            paint.color = mainAccentColor
            paint.style = Paint.Style.FILL
            // Filling two diagonal quarters of the tile gives a repeating checkerboard.
            val canvas = Canvas(bitmap)
            val rect = Rect(size, 0, doubleSize, size)
            canvas.drawRect(rect, paint)
            rect.offsetTo(0, size)
            canvas.drawRect(rect, paint)
            // reset clears the fill colour and style used to paint the tile, so the returned Paint
            // carries only the shader on top of default settings.
            paint.reset()

            // REPEAT on both axes tiles the bitmap across the whole area that drawPaint covers.
            val shader = BitmapShader(
                bitmap,
                Shader.TileMode.REPEAT,
                Shader.TileMode.REPEAT
            )
            paint.shader = shader
            return paint
        }
    }
}
