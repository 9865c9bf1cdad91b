/*
 * Holds bitmap, canvas and draw-scope slots plus a reassignable borderPath, all null by default.
 */
package app.border

data class BorderCache(
    val imageBitmap: Any? = null,
    val canvas: I2.g_2? = null,
    val canvasDrawScope: K2.b_2? = null,
    var borderPath: I2.n_2? = null,
)
