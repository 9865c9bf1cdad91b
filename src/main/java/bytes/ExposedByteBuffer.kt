package bytes

import java.io.ByteArrayOutputStream

/**
 * A [ByteArrayOutputStream] that hands out its backing array without copying it.
 * The returned array may be longer than [size].
 */
class ExposedByteBuffer : ByteArrayOutputStream {
    constructor() : super()
    constructor(size: Int) : super(size)

    /**
     * Only the first size() bytes hold written data; the rest is spare capacity.
     */
    fun getBuffer(): ByteArray {
        return buf
    }

    fun getBufferChecked(): ByteArray {
        return buf
    }
}
