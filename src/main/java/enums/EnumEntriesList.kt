/*
 * Exposes a fixed array of enum constants as a read-only list, finding constants by treating each
 * one's ordinal as its expected index instead of scanning. When serialized, it is replaced by a
 * proxy that holds the same array.
 */
package enums

import java.io.Serializable
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesSerializationProxy

internal class EnumEntriesList<T : Enum<T>>(
    private val entries: Array<T>
) : EnumEntries<T>, AbstractList<T>(), Serializable {

    override val size: Int
        get() = entries.size

    override fun get(index: Int): T = entries[index]

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        // The lookup returns -1 when that slot holds a different constant or lies outside the
        // array. For example, ordinal 5 in a 3-element array gives null.
        return if (entries.getOrNull(ordinal) == element) {
            ordinal
        } else {
            -1
        }
    }

    override fun lastIndexOf(element: T): Int = indexOf(element)

    override fun contains(element: T): Boolean {
        val ordinal = element.ordinal
        return entries.getOrNull(ordinal) == element
    }

    // Serialized through a proxy that holds the entries array
    private fun writeReplace(): Any = EnumEntriesSerializationProxy<T>(entries)

}
