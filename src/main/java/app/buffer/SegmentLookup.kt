package app.buffer

import okio.SegmentedByteString

internal fun binarySearchSegment(segments: SegmentedByteString, pos: Int): Int {
    val value = pos + 1
    // Manual binary search over the directory for pos + 1.
    var lo = 0
    var hi = segments.segments.size - 1
    while (lo <= hi) {
        // ushr 1 keeps the midpoint non-negative even if lo + hi overflows Int.
        val mid = (lo + hi) ushr 1
        when {
            segments.directory[mid] < value -> lo = mid + 1
            segments.directory[mid] > value -> hi = mid - 1
            else -> return mid
        }
    }
    // Not found: index of the first directory entry above pos + 1.
    return lo
}
