package app.buffer

import okio.Buffer
import okio.Options
import okio.Segment

internal val HEX_DIGITS: ByteArray =
    "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * byteCount is the index of the line's terminating '\n'; the returned line excludes "\r\n" or
 * "\n". For "ab\r\n", byteCount 3 reads "ab" and skips 2.
 */
internal fun readUtf8Line(source: Buffer, byteCount: Long): String {
    // The byteCount > 0 check guards the index; for an empty line "\n", byteCount 0 reads "" and
    // skips 1.
    if (byteCount > 0 && source[byteCount - 1] == '\r'.code.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result = source.readString(byteCount - 1, Charsets.UTF_8)
        source.skip(2) // Skip \r\n.
        return result
    } else {
        // Read everything until '\n', then skip the '\n'.
        val result = source.readString(byteCount, Charsets.UTF_8)
        source.skip(1) // Skip \n.
        return result
    }
}

// Walks the options trie over the buffer's segments. Returns the matched option index,
// or the last prefix index seen; -2 when the data ran out mid-match and selectTruncated is set.
internal fun select(
    source: Buffer,
    options: Options,
    selectTruncated: Boolean
): Int {
    // An empty buffer matches nothing: -2 when truncation is reported, otherwise -1.
    val head = source.head ?: return if (selectTruncated) -2 else -1
    var s: Segment? = head
    var pos = head.pos
    var limit = head.limit
    var data = head.data

    var triePos = 0
    var prefixIndex = -1

outer@
    while (true) {
        // Each trie node starts with a header, then a prefix index of -1 when no option ends here.
        val trieNode = options.trie[triePos++]
        val possiblePrefixIndex = options.trie[triePos++]
        if (possiblePrefixIndex != -1) prefixIndex = possiblePrefixIndex

        if (s == null) {
            break
        }

        if (trieNode < 0) {
            // A negative header is a literal run of -trieNode bytes, followed by a result (>= 0)
            // or a negated next-node position.
            val prefixChars = -1 * trieNode
            val trieLimit = triePos + prefixChars
            while (true) {
                val byte = data[pos++].toInt() and 0xff
                if (byte != options.trie[triePos++]) return prefixIndex
                val scanComplete = triePos == trieLimit
                if (pos == limit) {
                    s = s!!.next // Advance to the next segment.
                    pos = s!!.pos
                    limit = s.limit
                    data = s.data
                    // Segments form a ring, so returning to head means every byte has been read.
                    if (s === head) {
                        if (!scanComplete) break@outer // We were exhausted before the scan completed.
                        s = null // We were exhausted at the end of the scan.
                    }
                }
                if (scanComplete) {
                    val result = options.trie[triePos]
                    if (result >= 0) return result
                    triePos = -result // Fall through.
                    break
                }
            }
        } else {
            // A positive header lists trieNode candidate bytes; each candidate's next step sits
            // trieNode entries after it.
            val byte = data[pos++].toInt() and 0xff
            val trieLimit = triePos + trieNode
            while (true) {
                if (triePos == trieLimit) return prefixIndex // Out of options.
                if (byte == options.trie[triePos]) {
                    val nextStep = options.trie[triePos + trieNode]
                    if (pos == limit) {
                        s = s!!.next // Advance to the next segment.
                        pos = s!!.pos
                        limit = s.limit
                        data = s.data
                        if (s === head) {
                            s = null // No more segments.
                        }
                    }
                    if (nextStep >= 0) return nextStep // Result found!
                    triePos = -nextStep // Fall through.
                    break
                } else {
                    triePos++
                }
            }
        }

    }

    // Only reached when the input ran out before a result or mismatch.
    return if (selectTruncated) -2 else prefixIndex
}
