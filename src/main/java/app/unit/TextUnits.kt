package app.unit

/** Packed text units: the unit type in bits 32-39, the float value in the low 32 bits. */
object TextUnits {
    const val UNSPECIFIED: Long = 0L
    const val SP: Long = 0x100000000L
    const val EM: Long = 0x200000000L

    fun pack(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xffffffffL)

    fun type(packed: Long): Long = packed and 0xff00000000L

    fun value(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
