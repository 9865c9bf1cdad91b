/*
 * Holds stateless helpers that other code calls directly. They turn small integer codes into fixed
 * display strings, append values to a caller's StringBuilder, convert between density-dependent
 * units, and build maps or throw exceptions on request. No method keeps state between calls.
 * Methods that take a StringBuilder write into the caller's builder, so its earlier content stays
 * in front of what is appended. The unit methods read the font scale from the Density passed in
 * and use a converter from FontScaleConverters only when the scale and a global flag allow it.
 */
package app.databinding

import app.fontscale.FontScaleConverters
import app.geometry.Sizes
import app.graphics.ColorValue
import app.hashing.HashSource
import app.identifiers.Identifier
import app.registry.RegistryEntry
import app.reporting.Reporter
import app.textstyle.BrushStyle
import app.textstyle.ForegroundStyle
import app.textstyle.StyleFallback
import app.unit.Density
import app.unit.DpSizes
import app.unit.FontScalingFlags
import app.unit.TextUnits
import app.unit.UnitTypes
import app.values.ValueHolder
import java.util.Collections
import kotlin.jvm.internal.Intrinsics
import kotlin.math.roundToInt

object ConversionUtils {

    /**
     * Returns the builder's whole content after appending, not only the new parts; a builder
     * holding "a=" with (true, ';') gives "a=true;".
     */
    @JvmStatic
    fun appendBooleanChar(b: StringBuilder, x: Boolean, c: Char): String =
        b.append(x).append(c).toString()

    @JvmStatic
    fun orientationToString(value: Int): String {
        // Codes other than 1 and 2 yield the four-letter text "null", not a null reference; every
        // code-to-text method below follows the same rule.
        return when (value) {
            1 -> "Horizontal"
            2 -> "Vertical"
            else -> "null"
        }
    }

    @JvmStatic
    fun overflowToString(value: Int): String {
        return when (value) {
            1 -> "Wrap"
            2 -> "Expand"
            else -> "null"
        }
    }

    @JvmStatic
    fun statusCodeToString(value: Int): String {
        return when (value) {
            1 -> "OK"
            2 -> "TRANSIENT_ERROR"
            3 -> "FATAL_ERROR"
            4 -> "INVALID_PAYLOAD"
            else -> "null"
        }
    }

    @JvmStatic
    fun operationToString(value: Int): String {
        return when (value) {
            1 -> "MERGE"
            2 -> "ADD"
            3 -> "SUBTRACT"
            4 -> "INTERSECT"
            5 -> "EXCLUDE_INTERSECTIONS"
            else -> "null"
        }
    }

    @JvmStatic
    fun jsonTokenToString(value: Int): String {
        // Example: 7 gives "NUMBER", while 0 or 11 give the text "null".
        return when (value) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            10 -> "END_DOCUMENT"
            else -> "null"
        }
    }

    @JvmStatic
    fun layerTypeToString(value: Int): String {
        // Code 4 and any unknown code both produce text reading null, differing only in case:
        // "NULL" versus "null".
        return when (value) {
            1 -> "PRE_COMP"
            2 -> "SOLID"
            3 -> "IMAGE"
            4 -> "NULL"
            5 -> "SHAPE"
            6 -> "TEXT"
            7 -> "UNKNOWN"
            else -> "null"
        }
    }

    /**
     * Returns nothing, so the caller reads the builder afterwards, unlike appendAllToString, which
     * returns the content.
     */
    @JvmStatic
    fun appendAll(b: StringBuilder, i: Int, s1: String, s2: String, s3: String) {
        b.append(i)
        b.append(s1)
        b.append(s2)
        b.append(s3)
    }

    @JvmStatic
    fun appendIntChar(b: StringBuilder, i: Int, c: Char): String {
        b.append(i)
        b.append(c)
        return b.toString()
    }

    @JvmStatic
    fun invertDirection(dir: Int): Int = when (dir) {
        1 -> 1
        2 -> 2
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun lerpBrush(start: ForegroundStyle, stop: ForegroundStyle): ForegroundStyle {
        val stopIsBrush = stop is BrushStyle
        // The branches are tried in order. If both styles are brushes, the result is a new
        // BrushStyle with stop's brush. If only stop is a brush, stop is returned as is. By the
        // third branch stop is never a brush, so that branch runs when start is not a brush either
        // and returns stop.orElse with a fallback on start. Otherwise start is a brush and stop is
        // not, and start is returned.
        return when {
            stopIsBrush && start is BrushStyle -> {
                val brushStop = stop as BrushStyle
                val fallback = StyleFallback(start, 0)
                val alpha = brushStop.alpha
                // A NaN alpha falls back to the value supplied for the start style
                BrushStyle(
                    brushStop.brush,
                    if (alpha.isNaN()) (fallback.invoke() as Number).toFloat() else alpha
                )
            }

            stopIsBrush && start !is BrushStyle -> stop
            stopIsBrush || start !is BrushStyle -> stop.orElse(StyleFallback(start, 1))
            else -> start
        }
    }

    @JvmStatic
    fun roundToPx(density: Density, value: Float): Int {
        val px = density.toPx(value)
        // Positive and negative infinity both give Int.MAX_VALUE; NaN reaches roundToInt, which
        // throws IllegalArgumentException.
        return if (px.isInfinite()) Int.MAX_VALUE else px.roundToInt()
    }

    @JvmStatic
    fun dpToSp(density: Density, dp: Float): Long {
        // The converter path is used only when the font scale is at least
        // FontScaleConverters.minScale and the disabled flag is false. Otherwise, or when no
        // converter exists for the scale, dp is divided by the font scale, so 20 at scale 2 packs
        // the value 10.
        return if (density.fontScale() >= FontScaleConverters.minScale && !(FontScalingFlags.converterDisabled.value as Boolean)) {
            val b = FontScaleConverters.forScale(density.fontScale())
            // The value is packed with the same type tag that spToPx and spToDp require.
            TextUnits.pack(0x100000000L, if (b == null) dp / density.fontScale() else b.toSp(dp))
        } else {
            TextUnits.pack(0x100000000L, dp / density.fontScale())
        }
    }

    @JvmStatic
    fun spToPx(b: Long, density: Density): Float {
        // A packed value with any other type tag throws IllegalStateException before any
        // conversion.
        check(UnitTypes.matches(TextUnits.type(b), 0x100000000L)) { "Only Sp can convert to Px" }
        // Without a converter the stored value is multiplied by the font scale, so 10 at scale 1.5
        // gives 15.
        return if (density.fontScale() >= FontScaleConverters.minScale && !(FontScalingFlags.converterDisabled.value as Boolean)) {
            val converter = FontScaleConverters.forScale(density.fontScale())
            val b2 = TextUnits.value(b)
            if (converter == null) density.fontScale() * b2 else converter.toDp(b2)
        } else {
            density.fontScale() * TextUnits.value(b)
        }
    }

    @JvmStatic
    fun spToDp(b: Long, density: Density): Float {
        check(UnitTypes.matches(TextUnits.type(b), 0x100000000L)) { "Only Sp can convert to Px" }
        // Passes the packed value through density.toDp and then density.toPx, so the result
        // depends on both conversions.
        return density.toPx(density.toDp(b))
    }

    // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
    @JvmStatic
    fun dpSizeToSize(size: Long, density: Density): Long {
        val unspecified = DpSizes.unspecified
        // The unspecified marker is tested first and maps to Sizes.unspecified without touching
        // the density.
        return if (size != unspecified) {
            check(size != unspecified) { "DpSize is unspecified" }
            // The high 32 bits are reinterpreted as a Float by bit pattern, not converted
            // numerically, before scaling by density.
            val width = density.toPx(Float.fromBits((size shr 32).toInt()))
            check(size != unspecified) { "DpSize is unspecified" }
            Sizes.pack(width, density.toPx(Float.fromBits((size and 0xffffffffL).toInt())))
        } else {
            Sizes.unspecified
        }
    }

    /**
     * Int arithmetic wraps on overflow; a source hashing to 5 with add 1 and factor 31 gives 186.
     */
    @JvmStatic
    fun hashWith(source: HashSource, add: Int, factor: Int): Int =
        (source.hashCode() + add) * factor

    // ---------- CLASS-CAST ----------
    @JvmStatic
    fun throwClassCast(expr: ValueHolder): Nothing {
        // Always throws without reading expr; the Nothing return type lets callers use it wherever
        // any type is expected.
        throw ClassCastException()
    }

    // ---------- CONCATENATION TO STRING ----------
    @JvmStatic
    fun appendStringChar(b: StringBuilder, s: String, c: Char): String =
        b.append(s).append(c).toString()

    @JvmStatic
    fun validateTwo(string1: String, string2: String): Identifier {
        // Each string becomes an Identifier in order and all but the last are discarded, so an
        // exception from an earlier constructor call stops the method before later strings are
        // used.
        Identifier(string1)
        return Identifier(string2)
    }

    @JvmStatic
    fun validateThree(string1: String, string2: String, string3: String): Identifier {
        Identifier(string1)
        Identifier(string2)
        return Identifier(string3)
    }

    @JvmStatic
    fun validateFour(string1: String, string2: String, string3: String, string4: String): Identifier {
        Identifier(string1)
        Identifier(string2)
        Identifier(string3)
        return Identifier(string4)
    }

    /**
     * The literal comes first: (3, "a=", 4, ",b=") gives "a=3,b=4".
     */
    @JvmStatic
    fun concatIntStringInt(v1: Int, literal: String, v2: Int, suffix: String): String =
        StringBuilder(literal).append(v1).append(suffix).append(v2).toString()

    /**
     * The number follows the literal: (5, "n=") gives "n=5".
     */
    @JvmStatic
    fun concatIntString(v1: Int, literal: String): String =
        StringBuilder(literal).append(v1).toString()

    @JvmStatic
    fun concatMixed(
        start: String, v1: Int, mid: String, v2: Int, end: String
    ): String = StringBuilder(start).append(v1).append(mid).append(v2).append(end).toString()

    @JvmStatic
    fun appendAllToString(b: StringBuilder, i: Int, s1: String, s2: String, s3: String): String =
        b.append(i).append(s1).append(s2).append(s3).toString()

    @JvmStatic
    fun newBuilderWith(initial: String): StringBuilder =
        StringBuilder().append(initial)

    @JvmStatic
    fun newBuilderChecked(value: String, message: String): StringBuilder {
        // Only value is checked, with message used as the parameter name in the exception; value
        // is not appended, so the returned builder is empty.
        Intrinsics.checkNotNullParameter(value, message)
        return StringBuilder()
    }

    @JvmStatic
    fun concatToBuilder(a: String, b: String, c: String): StringBuilder =
        StringBuilder(a).append(b).append(c)

    @JvmStatic
    fun reportIndexed(i: Int, prefix: String, key: String) {
        // The key is the first argument to Reporter.report and the message is prefix followed by
        // i, so "item" and 2 give "item2".
        Reporter.report(key, StringBuilder(prefix).append(i).toString())
    }

    @JvmStatic
    fun appendColor(c: Long, s: String, b: StringBuilder) {
        b.append(ColorValue.box(c)).append(s)
    }

    /**
     * Returns a mutable HashMap holding one entry, unlike Collections.singletonMap.
     */
    @JvmStatic
    fun singletonMap(key: Class<*>, value: RegistryEntry): HashMap<Class<*>, RegistryEntry> =
        HashMap<Class<*>, RegistryEntry>().apply { put(key, value) }

    @JvmStatic
    fun <K, V> unmodifiableCopy(map: HashMap<K, V>): Map<K, V> {
        // Copying first means later changes to the caller's map do not show through the returned
        // read-only view.
        return Collections.unmodifiableMap(HashMap(map))
    }

}
