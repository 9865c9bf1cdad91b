package app.geometry

/** Packed pixel sizes: width in the high 32 bits, height in the low 32 bits. */
object Sizes {
    /** Both extents NaN. */
    const val unspecified: Long = 0x7fc000007fc00000L

    fun pack(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
