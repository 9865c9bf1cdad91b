/*
 * Exposes an Int value read from array h, and lets addToValue pass that entry plus an increment to
 * f, both under the instance lock.
 */
package app.flow.internal

import He.a_2
import Ie.G
import Ie.U_2

class ReplayStateFlow(
    replay: Int,
    bufferCapacity: Int,
    onBufferOverflow: a_2
) : G<Int>(replay, bufferCapacity, onBufferOverflow), U_2<Int> {
    // Both members read the last replayed value from the circular buffer.
    override val value: Int
        get() = synchronized(this) {
            val buffer = h!!
            // The and-mask wraps the computed index into the array, which matches modulo only when
            // the array size is a power of two.
            buffer[(i + (q() + k - i).toInt() - 1L).toInt() and (buffer.size - 1)] as Int
        }


    fun addToValue(value: Int) {
        synchronized(this) {
            val buffer = h!!
            f(buffer[(i + (q() + k - i).toInt() - 1L).toInt() and (buffer.size - 1)] as Int + value)
        }
    }
}
