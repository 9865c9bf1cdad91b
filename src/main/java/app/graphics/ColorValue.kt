package app.graphics

/** A colour packed as ARGB in the high 32 bits of a Long, boxed for printing. */
data class ColorValue(val value: Long) {

    override fun toString(): String =
        "Color(" + String.format("#%08X", (value ushr 32).toInt()) + ")"

    companion object {
        fun box(value: Long): ColorValue = ColorValue(value)
    }
}
