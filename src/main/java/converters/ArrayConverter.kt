package converters

import org.json.JSONArray

/**
 * Turns an array property's list into a JSON array; a null list stays null.
 */
object ArrayConverter {
    fun convert(values: List<Any?>?): JSONArray? {
        if (values == null) return null
        val array = JSONArray()
        for (value in values) array.put(value)
        return array
    }
}
