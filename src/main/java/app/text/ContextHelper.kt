package app.text

import okio.Buffer
import java.io.EOFException

/**
 * Text checks for LoggingInterceptor.
 */
object ContextHelper {

    /**
     * True when the first 16 code points (within the first 64 bytes) of buffer are text: none is
     * a control character other than whitespace. The buffer is read through a copy and left as it
     * was.
     */
    fun isPrintable(buffer: Buffer): Boolean {
        return try {
            val prefix = Buffer()
            val byteCount = if (buffer.size < 64) buffer.size else 64
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0 until 16) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            true
        } catch (e: EOFException) {
            // Truncated UTF-8 sequence
            false
        }
    }
}
