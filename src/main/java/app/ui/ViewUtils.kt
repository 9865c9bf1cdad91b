/*
 * Gathers static helpers for Android views, a binary mesh decoder, an ancestor walk over modifier
 * nodes and array copying, all in a companion object marked @JvmStatic so Java callers see plain
 * static methods. parseBinaryModel drives the decoding: it checks a header, optionally inflates
 * the payload, then hands each matching block to parseBoneSet, which turns bit-packed zigzag
 * deltas into per-frame position and normal arrays. Shared state lives in companion fields: a
 * lazily built FaqsHolder, a cached display density, a pending counter and a pool factory. The two
 * open no-op methods let subclasses react to events.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import layout.LayoutNode
import ae.torvevik.dawak.R
import adapters.CheckedChangeAdapter
import androidx.media3.common.util.ParsableBitArray as BitReader
import androidx.databinding.InverseBindingListener as ActionCallback
import collection.MutableVector
import config.ContextConfig
import delegation.DelegatingNode
import androidx.biometric.BiometricPrompt.AuthenticationResult as Event
import geometry.Frame
import holder.FaqsHolder
import holder.PoolFactory
import layout.AggregateNode
import layout.pop
import layout.requireLayoutNode
import android.widget.CompoundButton.OnCheckedChangeListener as CheckedChangeListener
import model.BoneSet
import app.coroutine.context.ModifierNode
import androidx.media3.common.util.ParsableByteArray as ByteReader
import parsing.bytes
import parsing.limit
import androidx.media3.common.util.Util as InflaterUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import tagging.TagData
import java.util.Arrays
import java.util.Locale
import java.util.zip.Inflater
import kotlin.math.ceil
import kotlin.math.log

abstract class ViewUtils {
    companion object {
        @JvmField
        @Volatile
        var cacheInstance: FaqsHolder? = null

        /**
         * Multiplies by the screen density and truncates toward zero, so density 2.75 and 3 dp
         * give 8.25, returned as 8.
         */
        @JvmStatic
        fun dpToPx(dp: Float, context: Context): Int {
            // Zero marks the density as not yet read; later calls reuse the cached value even when
            // given another context.
            if (density == 0f) {
                density = context.resources.displayMetrics.density
            }
            return (dp * density).toInt()
        }

        /**
         * Starts at 0, meaning not yet cached; dpToPx fills it on first use.
         */
        @JvmField
        var density = 0f

        /**
         * Builds the FaqsHolder on the first call with double-checked locking on the FaqsHolder
         * class monitor; only that first call's context is used, and every later caller gets the
         * same instance.
         */
        @JvmStatic
        fun getTicker(context: Context): FaqsHolder? {
            if (cacheInstance == null) {
                synchronized(FaqsHolder::class.java) {
                    // Checked again under the lock because another thread may have built the
                    // instance while this one waited.
                    if (cacheInstance == null) {
                        cacheInstance = FaqsHolder(
                            ContextConfig(context, 0.toByte()), 0
                        )
                    }
                }
            }
            return cacheInstance
        }

        @JvmStatic
        fun tintCompoundDrawables(view: AppCompatTextView, color: Int) {
            try {
                // compoundDrawables has four slots and empty sides are null, so filtering skips
                // sides without a drawable.
                for (drawable in view.compoundDrawables.filterNotNull()) {
                    // mutate gives each drawable its own state so the tint does not spread to
                    // other users of the same drawable resource.
                    drawable.mutate()
                    drawable.setTint(color)
                }
            } catch (e: Exception) {
                // Any failure is reported to Crashlytics and swallowed, leaving the remaining
                // drawables untinted.
                CrashReporter.getInstance().recordException(e)
            }
        }

        /**
         * Returns null for malformed input: the first byte must be 0, the next seven bytes are
         * skipped, and a four-byte type picks between a compressed payload and a raw one. Bone
         * sets are appended in file order.
         */
        @JvmStatic
        fun parseBinaryModel(data: ByteReader): ArrayList<BoneSet?>? {
            var data = data
            if (data.readUnsignedByte() != 0) return null
            data.skipBytes(7)
            val typ = data.readInt()
            if (typ == 0x64666C38) {
                val buffer = ByteReader()
                // Inflater(true) expects raw deflate data with no zlib header; end() in the
                // finally block frees its native memory whether inflation succeeds or throws.
                val inflater = Inflater(true)
                try {
                    if (!InflaterUtils.inflate(data, buffer, inflater)) return null
                } finally {
                    inflater.end()
                }
                // From here the inflated buffer is parsed from its own start, so block offsets are
                // relative to the decompressed data.
                data = buffer
            } else if (typ != 0x72617720) {
                return null
            }
            val result = ArrayList<BoneSet?>()
            while (data.position < data.limit) {
                val blockStart = data.position
                // The length counts from the block's first byte, including this four-byte field,
                // so a block of length 12 starting at 40 ends at 52.
                val blockLength = data.readInt()
                val blockEnd = blockStart + blockLength
                // A non-positive length would never advance or would move backwards, and an end
                // past the limit would read outside the data, so both reject the whole model.
                if (blockEnd <= blockStart || blockEnd > data.limit) return null
                val innerType = data.readInt()
                // Blocks of other types are skipped whole by the seek below; one failed bone set
                // discards every block already parsed.
                if (innerType == 0x6D657368) {
                    val boneSet = parseBoneSet(data)
                    if (boneSet != null) {
                        result.add(boneSet)
                    } else return null
                }
                // Seeking to blockEnd realigns the reader whatever parseBoneSet consumed, since
                // its bit reader does not move the byte reader's position.
                data.setPosition(blockEnd)
            }
            return result
        }

        /**
         * Reads a table of floats, then triCount rows of five indices into it, then frames that
         * pick rows; the caps of 10000, 32000 and 128000 keep corrupt counts from allocating huge
         * arrays.
         */
        private fun parseBoneSet(data: ByteReader): BoneSet? {
            val vertexCount = data.readInt()
            if (vertexCount < 0 || vertexCount > 10000) return null
            val deduplicatedValues = FloatArray(vertexCount)
            for (i in 0 until vertexCount) {
                deduplicatedValues[i] = Float.fromBits(data.readInt())
            }
            val triCount = data.readInt()
            if (triCount < 0 || triCount > 32000) return null
            // Index width is ceil(log2(2 * vertexCount)): 100 values give log2(200) ≈ 7.64, so
            // each delta takes 8 bits.
            val bitsNeeded = ceil(log(vertexCount * 2.0, 2.0)).toInt()
            val byteSize = data.bytes!!.size
            val bits = BitReader(data.bytes!!, byteSize)
            // The bit reader wraps the whole backing array, so it starts at the byte reader's
            // current offset converted to bits.
            bits.setPosition(data.position * 8)
            val vertexData = FloatArray(triCount * 5)
            // One running index per column: each of the five values in a row is a delta from the
            // same column of the previous row.
            val accumulators = IntArray(5)
            var index = 0
            for (t in 0 until triCount) {
                for (c in 0..4) {
                    val prevDeltaLength = accumulators[c]
                    val zigzag = bits.readBits(bitsNeeded)
                    // Zigzag decoding maps 0, 1, 2, 3 to 0, -1, 1, -2, so the low bit carries the
                    // sign.
                    val deltaIndex =
                        prevDeltaLength + (-(zigzag and 1) xor (zigzag shr 1))
                    if (deltaIndex >= vertexCount || deltaIndex < 0) {
                        return null
                    }
                    accumulators[c] = deltaIndex
                    vertexData[index++] = deduplicatedValues[deltaIndex]
                }
            }

            // Sync to nearest byte boundary and read Frames
            bits.setPosition(bits.getPosition() + 7 and 7.inv())
            val frameCount = bits.readBits(32)
            // Every frame needs at least its 48-bit header in the remaining data.
            val remainingBits = data.limit.toLong() * 8 - bits.getPosition()
            // With 960 bits left at most 20 frames fit, so a larger count is rejected before the
            // array is allocated; readBits(32) yields a negative count when its top bit is set.
            if (frameCount < 0 || frameCount.toLong() > remainingBits / 48) return null
            val frames = arrayOfNulls<Frame>(frameCount)
            for (fIdx in 0 until frameCount) {
                // Type and hash take 8 bits each and the length 32, making up the 48-bit header
                // assumed in the frame-count check.
                val frameType = bits.readBits(8)
                val frameHash = bits.readBits(8)
                val dataLength = bits.readBits(32)
                if (dataLength < 0 || dataLength > 128000) return null
                // Frame indices address triangle rows, so their width comes from triCount the way
                // bitsNeeded came from vertexCount.
                val bitsPerIndex = ceil(log(triCount * 2.0, 2.0)).toInt()
                val positions = FloatArray(dataLength * 3)
                val normals = FloatArray(dataLength * 2)
                // Unlike row decoding, one accumulator runs across all samples of a frame and
                // restarts at 0 for each frame.
                var deltaIndex = 0
                for (s in 0 until dataLength) {
                    val zigzag = bits.readBits(bitsPerIndex)
                    deltaIndex += (-(zigzag and 1) xor (zigzag shr 1))
                    if (deltaIndex < 0 || deltaIndex >= triCount) return null
                    // The first three floats of a row go to positions and the last two to normals,
                    // three and two floats per sample.
                    positions[s * 3] = vertexData[deltaIndex * 5]
                    positions[s * 3 + 1] = vertexData[deltaIndex * 5 + 1]
                    positions[s * 3 + 2] = vertexData[deltaIndex * 5 + 2]
                    normals[s * 2] = vertexData[deltaIndex * 5 + 3]
                    normals[s * 2 + 1] = vertexData[deltaIndex * 5 + 4]
                }
                frames[fIdx] = Frame(frameType, frameHash, positions, normals)
            }
            return BoneSet(frames)
        }

        /**
         * Stores data under the R.id.disclaimer_hyperlink key, leaving the view's plain setTag
         * slot untouched; null clears that key.
         */
        @JvmStatic
        fun setViewTag(view: View, data: TagData?) {
            view.setTag(R.id.disclaimer_hyperlink, data)
        }

        /**
         * Installs the plain listener when no InverseBindingListener is given, otherwise wraps
         * both in a CheckedChangeAdapter; either way any earlier listener is replaced.
         */
        @JvmStatic
        fun setCheckListener(
            b: AppCompatCheckBox,
            listener: CheckedChangeListener?,
            callback: ActionCallback?
        ) {
            if (callback == null) {
                b.setOnCheckedChangeListener(listener)
            } else {
                b.setOnCheckedChangeListener(CheckedChangeAdapter(listener, callback))
            }

        }

        /**
         * Writes only when the state differs, so a matching value causes no setter call.
         */
        @JvmStatic
        fun setCheckedIfChanged(checkbox: CompoundButton, checked: Boolean) {
            if (checkbox.isChecked != checked) {
                checkbox.isChecked = checked
            }
        }

        /**
         * Shows the upper-cased first letters of the first two whitespace-separated words, so
         * 'mary ann smith' becomes 'MA'; a null, blank or one-word name leaves the text as it was.
         */
        @JvmStatic
        fun setCapitalizedInitials(view: TextView, name: String?) {
            if (name != null) {
                try {
                    // Trimming first keeps leading spaces from producing an empty first part,
                    // whose first() would throw.
                    val parts = Regex("\\s+").split(name.trim())
                    if (parts.isEmpty() || parts.size < 2) return
                    view.setText(
                        parts[0].first().toString().uppercase(
                            Locale.ROOT
                        ) + parts[1].first().toString().uppercase(Locale.ROOT)
                    )
                } catch (e: Exception) {
                    // Failures go to Crashlytics and the text stays unchanged.
                    CrashReporter.getInstance().recordException(e)
                }
            }
        }

        // Walks up through the ancestors, across layout nodes, to the nearest DelegatingNode.
        @JvmStatic
        fun visitAncestors(entry: DelegatingNode) {
            // Throws IllegalStateException on a detached node; the search starts at the parent of
            // entry's node within its own layout node.
            val node = entry.node
            if (!node.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node".toString())
            }
            var ancestor: ModifierNode? = node.parent
            var target: DelegatingNode? = null

            var container: LayoutNode? = requireLayoutNode(entry)
            search@ while (container != null) {
                // A layout node whose head aggregate kind set lacks bit 0x400 holds no matching
                // node, so its whole chain is skipped.
                if ((container.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                    while (ancestor != null) {
                        // Nodes without bit 0x400 are passed over; a matching one is searched
                        // depth-first through its delegates.
                        if ((ancestor.kindSet and 0x400) != 0) {
                            var next: ModifierNode? = ancestor
                            var leftmost: MutableVector<ModifierNode>? = null
                            while (next != null) {
                                if (next is DelegatingNode) {
                                    target = next
                                    break@search
                                }
                                // An AggregateNode is opened up: one matching delegate is followed
                                // directly, and when several match, all of them, the first
                                // included, are queued in the vector.
                                if ((next.kindSet and 0x400) != 0 && next is AggregateNode) {
                                    var child = next.delegate
                                    var count = 0
                                    while (child != null) {
                                        if ((child.kindSet and 0x400) != 0) {
                                            count++
                                            if (count == 1) {
                                                next = child
                                            } else {
                                                if (leftmost == null) {
                                                    // The vector is created only when a second match
                                                    // appears, with room for 16 nodes.
                                                    leftmost = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (next != null) {
                                                    leftmost.add(next)
                                                    next = null
                                                }
                                                leftmost.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // With exactly one match next already holds that child, so the
                                    // loop continues with it instead of popping.
                                    if (count == 1) continue
                                }
                                // Otherwise the next queued node is taken; a null result ends the
                                // search from this ancestor.
                                next = pop(leftmost)
                            }
                        }
                        ancestor = ancestor.parent
                    }
                }
                // Moving up one layout node restarts from the tail of its chain; the walk ends
                // once the root's null parent is reached.
                container = container.parent
                ancestor = container?.nodes?.tail
            }

            // A found DelegatingNode is refreshed before entry; otherwise only entry is refreshed.
            if (target != null) {
                target.refresh()
                entry.refresh()
                return
            }
            entry.refresh()
        }

        /**
         * Returns a fixed-size list backed by the array, so array writes show through and the list
         * cannot grow.
         */
        @JvmStatic
        fun <T> Array<T>.asList2(): List<T> {
            return asList()
        }

        /**
         * Copies source[startIndex until endIndex] to destination from toOffset; start 2, end 5,
         * offset 0 moves three ints into destination[0..2]. System.arraycopy throws
         * IndexOutOfBoundsException when either range leaves its array.
         */
        @JvmStatic
        fun copyIntRange(toOffset: Int, startIndex: Int, endIndex: Int, source: IntArray, destination: IntArray) {
            System.arraycopy(source, startIndex, destination, toOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun <T> copyObjectRange(toOffset: Int, startIndex: Int, endIndex: Int, source: Array<T>, destination: Array<T>) {
            System.arraycopy(source, startIndex, destination, toOffset, endIndex - startIndex)
        }

        /**
         * The receiver is the source array, and destination comes before the indices, unlike the
         * other copy helpers.
         */
        @JvmStatic
        fun ByteArray.copyByteRange(toOffset: Int, destination: ByteArray, startIndex: Int, endIndex: Int) {
            System.arraycopy(this, startIndex, destination, toOffset, endIndex - startIndex)
        }

        // Bit 4 of mask selects the default start index 0.
        @JvmStatic
        fun <T> copyObjectRangeWithDefaults(startIndex: Int, endIndex: Int, mask: Int, source: Array<T>, destination: Array<T>) {
            copyObjectRange(0, if ((mask and 4) != 0) 0 else startIndex, endIndex, source, destination)
        }

        // Bit 8 of mask selects the whole source as the end index.
        @JvmStatic
        fun copyIntRangeWithDefaults(endIndex: Int, mask: Int, source: IntArray, destination: IntArray) {
            copyIntRange(0, 0, if ((mask and 8) != 0) source.size else endIndex, source, destination)
        }

        @JvmStatic
        fun ByteArray.copyOfRangeBytes(fromIndex: Int, toIndex: Int): ByteArray {
            checkToIndex(toIndex, this.size)
            return copyOfRange(fromIndex, toIndex)
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun Array<Any?>.clearRange(fromIndex: Int, toIndex: Int) {
            Arrays.fill(this, fromIndex, toIndex, null)
        }

        @JvmStatic
        fun LongArray.fillWithDefault() {
            Arrays.fill(this, 0, size, -9187201950435737472L)
        }

        @JvmStatic
        fun Array<Any?>.clearArray() {
            clearRange(0, this.size)
        }

        @JvmStatic
        fun decrementPendingCount() {
            if (pendingCount > 0) pendingCount--
        }

        @JvmField
        var pendingCount = 0

        @JvmField
        @Volatile
        var sharedFactory: PoolFactory? = null
    }

    /**
     * Both callbacks do nothing by default; subclasses override only the ones they need.
     */
    open fun onEventReceived(event: Event) {}
    open fun onTextEvent(id: Int, text: CharSequence) {}
}
