package app.unit

/** Packed dp sizes: width in the high 32 bits, height in the low 32 bits. */
object DpSizes {
    /** Both extents NaN. */
    const val unspecified: Long = 0x7fc000007fc00000L
}
