package source

/** Something with a known length. */
interface LengthSource {
    fun length(): Long
}
