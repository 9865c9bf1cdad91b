/*
 * Builds a lambda that calls drawScope.c() and then makes exactly one K2.d_2.c call, chosen in
 * this order. A true fillArea wins. Otherwise, when H2.a_2.b(cornerRadius) is below radiusInset,
 * the clipped branch runs. Otherwise the call gets topLeft, size, stroke and
 * Z7.d_2.n(cornerRadius, radiusInset).
 */
package app.border

import com.google.android.gms.internal.measurement.g1_2

private fun drawWithRadiusLambda(
    fillArea: Boolean,
    painter: I2.o,
    cornerRadius: Long,
    radiusInset: Float,
    clipInset: Float,
    topLeft: Long,
    size: Long,
    stroke: K2.h_2
): (T2.C_2) -> Unit = { drawScope ->
    drawScope.c()
    if (fillArea) {
        K2.d_2.c(drawScope, painter, 0L, 0L, cornerRadius, null, 246)
    } else if (H2.a_2.b(cornerRadius) < radiusInset) {
        // Radius too small to shrink: draw inside a clip inset on every side
        val canvasDrawScope = drawScope.a
        val width = H2.f_2.c(canvasDrawScope.b())
        val height = H2.f_2.a(canvasDrawScope.b()) - clipInset
        val drawContext = canvasDrawScope.b
        // The value read here is written back after the call, and o().j() and o().i() bracket the
        // clipped call.
        val savedSize = (drawContext.c as K2.b_2).a.d
        drawContext.o().j()
        val canvas = ((drawContext.b as d6.e_2).b as g1_2).o()
        // With width 100, height 50 and clipInset 2, this passes 2, 2, 98 and 48, because height
        // already had clipInset subtracted.
        canvas.e(clipInset, clipInset, width - clipInset, height, 0)
        K2.d_2.c(drawScope, painter, 0L, 0L, cornerRadius, null, 246)
        drawContext.o().i()
        (drawContext.c as K2.b_2).a.d = savedSize
    } else {
        val bounds = Z7.d_2.n(cornerRadius, radiusInset)
        K2.d_2.c(drawScope, painter, topLeft, size, bounds, stroke, 208)
    }
}
