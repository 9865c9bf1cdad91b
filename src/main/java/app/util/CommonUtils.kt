/*
 * A single object of unrelated helpers: rectangle geometry, a block-wise reordering of a float
 * weight buffer, little-endian byte packing used by a Poly1305 MAC, recursive pruning of empty
 * JSON objects, small formatting helpers, fragment construction, and turning a typed property into
 * a plain value. Mapping a region runs projectRect, then toContainerCoordinates, then the private
 * scaleRect. The MAC reads its key and message through readUnsignedIntLE and writes its tag
 * through writeIntLE. All methods except intersect work only on their arguments and return new
 * values.
 */
package app.util

import weights.WeightTable
import ae.torvevik.dawak.ui.home.order.order_listing.OrderListingFragment
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.util.Size
import java.util.Arrays
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import converters.ArrayConverter
import properties.ArrayProperty
import properties.BaseProperty
import properties.BooleanProperty
import properties.IntProperty
import properties.ObjectProperty
import properties.StringProperty
import org.json.JSONException
import app.order.listing.OrderViewHolder
import org.json.JSONObject

object CommonUtils {
    var initialized = false
    var cachedInstance: OrderViewHolder? = null

    fun intersect(rect: Rect, other: Rect): Rect {
        // Rect.intersect shrinks rect in place to the overlap and returns false when there is
        // none, so the caller's rect is changed and disjoint input throws
        // IllegalArgumentException.
        require(rect.intersect(other)) { "Given rects do not intersect $rect <> $other" }
        return Rect(
            max(rect.left, other.left),
            max(rect.top, other.top),
            min(rect.right, other.right),
            min(rect.bottom, other.bottom)
        )
    }

    /**
     * Example: container (100,50,300,250) is 200x200 and the region (150,100,250,200) becomes
     * local (50,50,150,150); projecting to 400x400 doubles it to (100,100,300,300).
     */
    fun projectRect(
        container: Rect,
        projectedDims: Size,
        regionOfInterest: Rect
    ): Rect {
        val sizeWrt = Size(container.width(), container.height())
        val inContainer = toContainerCoordinates(container, regionOfInterest)
        return scaleRect(inContainer, sizeWrt, projectedDims)
    }

    /**
     * Keeps the centre and multiplies width and height. For example, (0,0,10,10) with both scales
     * 2 gives (-5,-5,15,15).
     */
    fun scaleCentered(rect: RectF, scaleWidth: Float, scaleHeight: Float): RectF {
        val x = rect.centerX() - rect.width() * scaleWidth / 2
        val y = rect.centerY() - rect.height() * scaleHeight / 2

        return RectF(
            x,
            y,
            rect.centerX() + rect.width() * scaleWidth / 2,
            rect.centerY() + rect.height() * scaleHeight / 2
        )
    }

    // Offsets the region so that it is relative to the container's top-left corner.
    private fun toContainerCoordinates(container: Rect, roi: Rect): RectF {
        val offset = Rect(
            roi.left - container.left,
            roi.top - container.top,
            roi.right - container.left,
            roi.bottom - container.top
        )
        return RectF(
            offset.left.toFloat(),
            offset.top.toFloat(),
            offset.right.toFloat(),
            offset.bottom.toFloat()
        )
    }

    /**
     * Treats the coordinates as fractions of sizeWrt. For example, (0.25,0.5,0.75,1) with 400x200
     * gives (100,100,300,200).
     */
    fun scaleRect(rect: RectF, sizeWrt: Size): RectF {
        return RectF(
            rect.left * sizeWrt.width,
            rect.top * sizeWrt.height,
            rect.right * sizeWrt.width,
            rect.bottom * sizeWrt.height
        )
    }

    private fun scaleRect(rect: RectF, containerDims: Size, projectedDims: Size): Rect {
        // Without this check, a zero width or height would divide by zero and give infinite or NaN
        // coordinates before rounding.
        require(containerDims.width > 0 && containerDims.height > 0) {
            "Cannot project from container with non-positive dimensions"
        }
        val scaled = RectF(
            rect.left * projectedDims.width / containerDims.width,
            rect.top * projectedDims.height / containerDims.height,
            rect.right * projectedDims.width / containerDims.width,
            rect.bottom * projectedDims.height / containerDims.height
        )

        return Rect(
            scaled.left.roundToInt(),
            scaled.top.roundToInt(),
            scaled.right.roundToInt(),
            scaled.bottom.roundToInt()
        )
    }

    fun reorderWeights(npyldWeights: Array<FloatArray>, factor: Int): Array<FloatArray> {
        val quantizedFactor = factor


        val npyArrayDeQuant = WeightTable.weights

        // The buffer size matches both blocks: 38*24*3 = 2736 = 684*4 and 19*12*3 = 684, each
        // multiplied by factor.
        val weightsArray = arrayOf(FloatArray(684 * quantizedFactor + 684 * 4 * quantizedFactor))
        val widths = arrayOf(24, 12)
        val heights = arrayOf(38, 19)

        // each block is reordered so that values are grouped by column of the given width.
        val widthIterator = widths.iterator()
        val heightIterator = heights.iterator()
        var start_ind = 0
        while (widthIterator.hasNext() && heightIterator.hasNext()) {
            val width = widthIterator.next()
            // Each block is read as rows of width values; start_ind marks where the block begins
            // in both arrays.
            var length = heightIterator.next() * width * 3 * quantizedFactor
            var i = 0
            while (i < length) {
                for (m in 0 until width) {
                    var k = m
                    // Copies column m of the block by stepping one row (width values) at a time.
                    // With width 12, column 0 takes source offsets 0, 12, 24 and so on, and these
                    // fill consecutive output slots, so the block comes out column by column.
                    while (k < length - width + 1 + m) {
                        weightsArray[0][start_ind + i] = npyldWeights[0][start_ind + k]
                        k += width
                        i++
                    }
                }
                start_ind += length
            }
        }
        return weightsArray
    }

    fun logSlf4jMessage(message: String) {
        System.err.println("SLF4J: $message")
    }

    fun toHex(data: ByteArray): String {
        val builder = StringBuilder()
        // A Byte passed to %02X is formatted as unsigned, so the bytes 0x0A and -1 give "0AFF".
        for (b in data) builder.append(String.format("%02X", b))
        return builder.toString()
    }

    fun <T> requireNonNullResult(obj: T?) {
        if (obj == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    fun <T> requireNonNullValue(obj: T?) {
        if (obj == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    /**
     * Returns true when obj ends up with no keys. Non-object values such as arrays are kept and
     * never searched.
     */
    fun pruneEmptyJson(obj: JSONObject): Boolean {
        val keys = obj.keys()

        while (keys.hasNext()) {
            val key = keys.next()
            val childObject = obj.optJSONObject(key)

            if (childObject != null) {
                // Removing through the iterator drops the key while iteration continues. For
                // example, {"a":{"b":{}},"c":1} loses "b", then "a", leaving {"c":1}, and the call
                // returns false.
                if (pruneEmptyJson(childObject)) keys.remove()
            }
        }

        return obj.length() == 0
    }

    fun readUnsignedIntLE(`in`: ByteArray, offset: Int): Long {
        // Bytes offset..offset+3 are read least significant first, so 01 02 03 04 gives
        // 0x04030201. The caller must supply four bytes from offset.
        return (`in`[offset].toLong() and 0xffL or (`in`[offset + 1].toLong() and 0xffL shl 8) or (`in`[offset + 2].toLong() and 0xffL shl 16) or (`in`[offset + 3].toLong() and 0xffL shl 24)) and 0xFFFFFFFFL
    }

    fun writeIntLE(out: ByteArray, word: Long, offset: Int) {
        var word = word
        // Writes only the low 32 bits, least significant byte first; higher bits of word are
        // dropped.
        for (i in 0..3) {
            out[offset + i] = (word and 0xffL).toByte()
            word = word shr 8
        }
    }

    /**
     * Key bytes 0 to 15 give the multiplier r and bytes 16 to 31 give the added value s. The
     * accumulator h is held as five 26-bit limbs, 130 bits in all. An empty message skips the
     * loop, so the tag is just s.
     */
    fun poly1305Mac(key: ByteArray, message: ByteArray): ByteArray {
        require(key.size == 32) { "The key length in bytes must be 32." }

        // r &= 0xffffffc0ffffffc0ffffffc0fffffff
        val t0: Long = readUnsignedIntLE(key, 0)
        // The reads overlap: offset 3 is bit 24 and the shift of 2 on the next line reaches bit
        // 26. Offsets 6, 9 and 12 with shifts 4, 6 and 8 reach bits 52, 78 and 104.
        val t1: Long = readUnsignedIntLE(key, 3)
        val t2: Long = readUnsignedIntLE(key, 6)
        val t3: Long = readUnsignedIntLE(key, 9)
        val t4: Long = readUnsignedIntLE(key, 12)

        val r0 = t0 and 0x3ffffff
        val r1 = t1 shr 2 and 0x3ffff03
        val r2 = t2 shr 4 and 0x3ffc0ff
        val r3 = t3 shr 6 and 0x3f03fff
        val r4 = t4 shr 8 and 0x00fffff

        // Since 2^130 is congruent to 5 modulo the prime, limb products that overflow past limb 4
        // wrap back multiplied by 5. Precomputing r*5 keeps each product sum within a Long.
        val s1 = r1 * 5
        val s2 = r2 * 5
        val s3 = r3 * 5
        val s4 = r4 * 5

        // h = 0
        var h0: Long = 0
        var h1: Long = 0
        var h2: Long = 0
        var h3: Long = 0
        var h4: Long = 0

        val buf = ByteArray(17)
        var j = 0
        while (j < message.size) {
            val len = min(16, message.size - j)
            System.arraycopy(message, j, buf, 0, len)
            // A 1 byte follows the data. For a full block it sits in buf[16], which is bit 128; a
            // shorter final block carries it inside the first 16 bytes and is zero-filled after
            // it.
            buf[len] = 1

            if (len != 16) {
                Arrays.fill(buf, len + 1, 17, 0.toByte())
            }

            // h += block
            h0 += readUnsignedIntLE(buf, 0) and 0x3ffffff
            h1 += readUnsignedIntLE(buf, 3) shr 2 and 0x3ffffff
            h2 += readUnsignedIntLE(buf, 6) shr 4 and 0x3ffffff
            h3 += readUnsignedIntLE(buf, 9) shr 6 and 0x3ffffff
            // Shifting buf[16] left by 24 within limb 4 (bits 104 and up) places it at bit 128.
            h4 += readUnsignedIntLE(buf, 12) shr 8 and 0x3ffffff or (buf[16].toInt() shl 24).toLong()

            // h *= r, partially reduced modulo 2^130 - 5
            val d0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1
            val d1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2 + (d0 shr 26)
            val d2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3 + (d1 shr 26)
            val d3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4 + (d2 shr 26)
            val d4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0 + (d3 shr 26)

            h4 = d4 and 0x3ffffff
            // Overflow above d4 is folded back times 5 into the low limb, and that limb's own
            // carry moves into h1, keeping every limb near 26 bits for the next block.
            val carry = (d4 shr 26) * 5 + (d0 and 0x3ffffff)
            h1 = (d1 and 0x3ffffff) + (carry shr 26)
            h2 = d2 and 0x3ffffff
            h3 = d3 and 0x3ffffff
            h0 = carry and 0x3ffffff

            j += 16
        }

        // fully carry h
        var c = h2 + (h1 shr 26)
        h2 = c and 0x3ffffff
        c = h3 + (c shr 26)
        h3 = c and 0x3ffffff
        c = h4 + (c shr 26)
        h4 = c and 0x3ffffff
        c = (c shr 26) * 5 + h0
        h0 = c and 0x3ffffff
        h1 = (h1 and 0x3ffffff) + (c shr 26)

        // g = h + -p
        val g0 = h0 + 5
        val g1 = h1 + (g0 shr 26)
        val g2 = h2 + (g1 shr 26)
        val g3 = h3 + (g2 shr 26)
        // Adding 5 and subtracting 2^130 gives h minus the prime; g4 is negative exactly when h is
        // already below the prime.
        val g4 = h4 + (g3 shr 26) - (1L shl 26)

        // keep h if g is negative, else take g
        val mask = g4 shr 63
        // When g4 is negative, mask is all ones and selects h; otherwise mask2 selects g. Both
        // limb sets are computed, so the choice needs no branch.
        val mask2 = mask.inv()
        val h0temp = h0 and mask or (g0 and 0x3ffffff and mask2)
        val h1temp = h1 and mask or (g1 and 0x3ffffff and mask2)
        val h2temp = h2 and mask or (g2 and 0x3ffffff and mask2)
        val h3temp = h3 and mask or (g3 and 0x3ffffff and mask2)
        val h4temp = g4 and mask2 or (h4 and mask)

        // mac = (h + s) % 2^128
        val f0 = readUnsignedIntLE(key, 16) + (h0temp or (h1temp shl 26) and 0xFFFFFFFFL)
        // Packs the 26-bit limbs into 32-bit words (bits 0, 32, 64, 96) and adds s word by word,
        // carrying each overflow via shr 32.
        val f1 = readUnsignedIntLE(key, 20) + ((h1temp shr 6) or (h2temp shl 20) and 0xFFFFFFFFL) + (f0 shr 32)
        val f2 = readUnsignedIntLE(key, 24) + ((h2temp shr 12) or (h3temp shl 14) and 0xFFFFFFFFL) + (f1 shr 32)
        // Masking the last word drops any carry past bit 128, which gives the mod 2^128.
        val f3 = readUnsignedIntLE(key, 28) + ((h4temp shl 8) or (h3temp shr 18) and 0xFFFFFFFFL) + (f2 shr 32) and 0xFFFFFFFFL

        val out = ByteArray(16)
        writeIntLE(out, f0 and 0xFFFFFFFFL, 0)
        writeIntLE(out, f1 and 0xFFFFFFFFL, 4)
        writeIntLE(out, f2 and 0xFFFFFFFFL, 8)
        writeIntLE(out, f3, 12)
        return out
    }

    fun createOrderListing(appStatus: String): OrderListingFragment {
        val bundle = Bundle().apply {
            // The status is stored in the fragment's arguments under "KEY_FOR_STATUS".
            putString("KEY_FOR_STATUS", appStatus)
        }

        return OrderListingFragment().apply {
            arguments = bundle
        }
    }

    fun normalizeMode(mode: Int): Int {
        // Only the low byte counts, and any value other than 1 or 2 becomes 1. For example, 0x102
        // gives 2, and both 0 and 3 give 1.
        val unbox = mode and 0xFF
        return if (unbox == 0x01 || unbox == 0x02)
            unbox
        else
            0x01
    }


    fun formatSize(size: Long): String {
        // The long packs width in the high 32 bits and height in the low 32, so (1920L shl 32) or
        // 1080 gives "1920 x 1080".
        val width = (size shr 32).toInt()
        val height = (size and 0x00000000FFFFFFFFL).toInt()
        return "$width x $height"
    }

    fun roundToOneDecimal(value: Float): String {
        val accuracy = max(1, 0)
        // accuracy is always 1, so factor is 10.
        val factor: Float = 10f.toDouble().pow(accuracy.toDouble()).toFloat()
        var retVal = (factor * value).toInt()
        // Rounds half up after scaling: 1.26 gives 12.6, which truncates to 12, and the remainder
        // 0.6 lifts it to 13, returned as "1.3".
        if (factor * value - retVal >= 0.5f)
            retVal += 1
        return if (accuracy > 0) "${retVal.toFloat() / factor}" else "${(retVal / factor).toInt()}"
    }


    @Throws(JSONException::class)
    fun getPropertyValue(property: BaseProperty): Any {
        // The key checks come before the type checks, so a StringProperty keyed "baseData" or
        // "baseType.x" is still rejected.
        val key = property.key ?: throw IllegalArgumentException("Property key cannot be null.")
        var value: Any? = null

        // baseType must be a string property; baseType.* keys and a top-level baseData are rejected.
        if (key == "baseType") {
            if (property is StringProperty) {
                value = property.value
            } else {
                throw IllegalArgumentException("baseType must be a string.")
            }
        } else if (key!!.startsWith("baseType.")) {
            throw IllegalArgumentException("baseType must be a string.")
        } else if (key == "baseData") {
            throw IllegalArgumentException("baseData must be an object.")
        } else if (property is StringProperty) {
            value = property.value
        } else if (property is IntProperty) {
            value = property.value
        } else if (property is BooleanProperty) {
            value = property.value
        } else if (property is ArrayProperty) {
            // Array values are the only ones converted, through ArrayConverter; all other types
            // return their value as stored.
            value = ArrayConverter.convert(property.value)
        } else if (property is ObjectProperty) {
            value = property.value
        } else {
            throw IllegalArgumentException("Unsupported property type: " + property.getTypeName())
        }

        // Every branch that does not throw sets value, so this rejects only a property whose own
        // value is null, or a null result from ArrayConverter.
        if (value == null) {
            throw IllegalArgumentException(
                "Value of property with key '" + key + "' cannot be null."
            )
        }

        return value
    }

}
