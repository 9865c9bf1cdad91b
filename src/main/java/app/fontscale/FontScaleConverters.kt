package app.fontscale

/**
 * Nonlinear font scaling: large font scales grow small text more than large text. Converters are
 * looked up by font scale; a scale without a table gives null (linear scaling).
 */
object FontScaleConverters {
    /** Font scales below this scale linearly. */
    const val minScale: Float = 1.03f

    private val sp = floatArrayOf(8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f)

    private val tables = linkedMapOf(
        1.15f to floatArrayOf(9.2f, 11.5f, 13.8f, 16.4f, 19.8f, 21.8f, 25.2f, 30f, 100f),
        1.3f to floatArrayOf(10.4f, 13f, 15.6f, 18.8f, 21.6f, 23.6f, 26.4f, 30f, 100f),
        1.5f to floatArrayOf(12f, 15f, 18f, 22f, 24f, 26f, 28f, 30f, 100f),
        1.8f to floatArrayOf(14.4f, 18f, 21.6f, 24.4f, 27.6f, 30.8f, 32.8f, 34.8f, 100f),
        2.0f to floatArrayOf(16f, 20f, 24f, 26f, 30f, 34f, 36f, 38f, 100f)
    )

    fun forScale(fontScale: Float): FontScaleConverter? {
        if (fontScale < minScale) return null
        val key = tables.keys.firstOrNull { Math.abs(it - fontScale) < 0.01f } ?: return null
        return FontScaleConverter(sp, tables.getValue(key))
    }
}

/** Piecewise-linear mapping between sp and dp from a lookup table. */
class FontScaleConverter(private val fromSp: FloatArray, private val toDpValues: FloatArray) {

    /** sp to dp. */
    fun toDp(sp: Float): Float = lookup(sp, fromSp, toDpValues)

    /** dp back to sp. */
    fun toSp(dp: Float): Float = lookup(dp, toDpValues, fromSp)

    private fun lookup(value: Float, from: FloatArray, to: FloatArray): Float {
        val abs = Math.abs(value)
        val sign = Math.signum(value)
        val last = from.size - 1
        if (abs >= from[last]) return sign * abs * (to[last] / from[last])
        var i = 0
        while (i < last && from[i + 1] <= abs) i++
        val startFrom = if (abs < from[0]) 0f else from[i]
        val startTo = if (abs < from[0]) 0f else to[i]
        val endFrom = if (abs < from[0]) from[0] else from[i + 1]
        val endTo = if (abs < from[0]) to[0] else to[i + 1]
        val fraction = if (endFrom == startFrom) 0f else (abs - startFrom) / (endFrom - startFrom)
        return sign * (startTo + (endTo - startTo) * fraction)
    }
}
