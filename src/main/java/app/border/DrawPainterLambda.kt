/*
 * Returns a lambda calling drawScope.c(), then K2.d_2.b with painter, topLeft, size, zero and
 * style.
 */
package app.border

private fun drawPainterLambda(
    painter: I2.o,
    topLeft: Long,
    size: Long,
    style: K2.c_2
): (T2.C_2) -> Unit = { drawScope ->
    drawScope.c()
    K2.d_2.b(drawScope, painter, topLeft, size, 0f, style, 104)
}
