/*
 * Runs one of several one-argument callbacks over the held id, chosen by type. Each case casts id
 * and the argument p1 to the types it expects and returns a value, Unit for case 3. Case 22 works
 * out a stroke size from the draw scope and the node, picks a drawing path by the kind of outline,
 * and stores the draw result on the draw scope as well as returning it. Any type not handled here
 * throws IllegalArgumentException.
 */
package app.ui.callbacks

import android.content.Context
import kotlin.jvm.internal.Lambda
import kotlin.math.ceil
import kotlin.math.min

/**
 * Cases of CancelUiCreator that copy library internals (Jetpack Compose semantics Role, font family lookup and border
 * drawing; case 18 a lambda over a minified library class, f7.p); the minifier had merged them into CancelUiCreator.
 * Stays out of the build: Compose is not in the build and these cases reach internal, minified library members.
 */
class CancelUiCreatorLibraryCases(
    val id: Any,
    val type: Int
) : Lambda<Any?>(1),
    (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        val target = id
        return when (type) {
            // Writes a new Y2.e_2 wrapping the role taken from id into p1 under the key Y2.n_2.q.
            3 -> {
                val receiver = p1 as Y2.g_2
                val role = (target as Y2.e_2).a
                receiver.b(Y2.n_2.q, Y2.e_2(role))
                Unit
            }
            // Copies the request with its first field set to null and b through e kept, then
            // returns the value of id's lookup for that copy.
            17 -> {
                val request = p1 as f3.G
                val withoutFamily = f3.G(null, request.b, request.c, request.d, request.e)
                (target as f3.o).a(withoutFamily).value
            }
            18 -> f7.p_2.g(p1 as f7.B_2, target as Context)
            22 -> {
                // Builds the cached draw result for a border around the node's outline.
                val drawScope = p1 as F2.c_2
                val node = target as h2.f_2
                val width = node.q
                val drawResult: hb.c_2
                // A border is built only when the scaled width is not negative and minDimension is
                // above zero; otherwise the draw result gets h2.c_2.a.
                if (drawScope.a() * width >= 0.0f && H2.f_2.b(drawScope.a.b()) > 0.0f) {
                    // A width that m3.e_2.a matches with 0f gives a stroke of 1; any other width
                    // is scaled by drawScope.a() and rounded up.
                    val strokeWidth: Float = if (m3.e_2.a(node.q, 0.0f)) {
                        1.0f
                    } else {
                        ceil(drawScope.a() * node.q)
                    }
                    val minDimension = H2.f_2.b(drawScope.a.b())
                    val two = 2f
                    // The stroke is capped at half of minDimension, rounded up. Example: scale 2.5
                    // and width 3 give ceil(7.5) = 8; with minDimension 10 the cap ceil(5) = 5 is
                    // smaller, so strokeWidthPx is 5 and halfStroke is 2.5.
                    val strokeWidthPx = min(strokeWidth, ceil(minDimension / two))
                    val halfStroke = strokeWidthPx / two
                    // topLeft moves in by half a stroke on both axes, and borderSize shrinks each
                    // side length by one whole stroke, so a stroke drawn on that line stays within
                    // the bounds.
                    val topLeft = com.bumptech.glide.c_2.b(halfStroke, halfStroke)
                    val borderSize = com.bumptech.glide.f_2.a(
                        H2.f_2.c(drawScope.a.b()) - strokeWidthPx,
                        H2.f_2.a(drawScope.a.b()) - strokeWidthPx
                    )
                    // In the example, 2 * 5 = 10 is not above 10, so fillArea stays false.
                    val fillArea = two * strokeWidthPx > H2.f_2.b(drawScope.a.b())
                    val outline = node.s.a(drawScope.a.b(), drawScope.a.layoutDirection, drawScope)
                    if (outline is I2.m_2) {
                        val brush = node.r
                        val roundRect = outline.e
                        // When com.bumptech.glide.e_2.k accepts the rounded rect, a single corner
                        // radius (e) and a stroke go into one draw lambda, and no path is built.
                        if (com.bumptech.glide.e_2.k(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = K2.h_2(strokeWidthPx)
                            val onDraw = h2.e_2(fillArea, brush, cornerRadius, halfStroke, strokeWidthPx, topLeft, borderSize, stroke)
                            drawResult = hb.c_2(6, false)
                            drawResult.b = onDraw
                            drawScope.b = drawResult
                        } else {
                            // The path is created once and cached on node.p, then reset and
                            // refilled on every pass, so repeated draws reuse the same path
                            // object.
                            if (node.p == null) {
                                node.p = h2.b_2()
                            }
                            val cache = node.p!!
                            var path: I2.n_2? = cache.c
                            if (path == null) {
                                path = I2.o.e()
                                cache.c = path
                            }
                            val borderPath = path as I2.e_2
                            borderPath.a.reset()
                            borderPath.a(roundRect)
                            // Unless fillArea is set, a rect moved in by strokeWidthPx, with each
                            // corner radius passed through Z7.d_2.n with the stroke, is combined
                            // with the outer path through borderPath.b with operation 0.
                            if (!fillArea) {
                                val insetPath = I2.o.e()
                                val insetWidth = roundRect.b() - strokeWidthPx
                                val insetHeight = roundRect.a() - strokeWidthPx
                                val topLeftRadius = Z7.d_2.n(roundRect.e, strokeWidthPx)
                                val topRightRadius = Z7.d_2.n(roundRect.f, strokeWidthPx)
                                val bottomLeftRadius = Z7.d_2.n(roundRect.h, strokeWidthPx)
                                val bottomRightRadius = Z7.d_2.n(roundRect.g, strokeWidthPx)
                                insetPath.a(
                                    H2.e_2(
                                        strokeWidthPx, strokeWidthPx, insetWidth, insetHeight,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
                                    )
                                )
                                borderPath.b(borderPath, insetPath, 0)
                            }
                            val onDraw = Ge.b_2(15, borderPath, brush)
                            drawResult = hb.c_2(6, false)
                            drawResult.b = onDraw
                            drawScope.b = drawResult
                        }
                    } else {
                        // Only these two outline kinds are handled; any other kind throws
                        // NoWhenBranchMatchedException.
                        if (outline !is I2.l_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = node.r
                        // With fillArea set, the rect starts at H2.c_2.b, spans the scope's full
                        // size and uses style K2.g_2.b; otherwise it uses topLeft, borderSize and
                        // a stroke of strokeWidthPx.
                        val rectTopLeft = if (fillArea) H2.c_2.b else topLeft
                        val rectSize = if (fillArea) drawScope.a.b() else borderSize
                        val style: K2.c_2 = if (fillArea) K2.g_2.b else K2.h_2(strokeWidthPx)
                        val onDraw = h2.d_2(brush, rectTopLeft, rectSize, style)
                        drawResult = hb.c_2(6, false)
                        drawResult.b = onDraw
                        drawScope.b = drawResult
                    }
                } else {
                    val onDraw = h2.c_2.a
                    drawResult = hb.c_2(6, false)
                    drawResult.b = onDraw
                    drawScope.b = drawResult
                }
                // Every branch builds its result with the same (6, false) arguments and also
                // stores it in drawScope.b before it is returned.
                drawResult
            }
            else -> throw IllegalArgumentException("case $type stays in CancelUiCreator")
        }
    }
}
