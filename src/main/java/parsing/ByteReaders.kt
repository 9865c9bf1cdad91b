package parsing

import androidx.media3.common.util.ParsableByteArray

/** The index after the last readable byte; the name ViewUtils.parseBinaryModel reads it by. */
val ParsableByteArray.limit: Int
    get() = limit()

/** The backing array; the name ViewUtils.parseBinaryModel reads it by. */
val ParsableByteArray.bytes: ByteArray
    get() = data
