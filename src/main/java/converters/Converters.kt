package converters

import ae.torvevik.dawak.model.schema.misc.Label
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converters of UserDataBase: a label list is stored in its column as JSON text.
 */
object Converters {
    private val gson = Gson()

    /**
     * The labels in a labels column; a null column gives an empty list.
     */
    @JvmStatic
    fun toList(value: String?): List<Label> {
        if (value == null) {
            return ArrayList()
        }
        return gson.fromJson(value, object : TypeToken<List<Label>>() {}.type) ?: ArrayList()
    }

    @JvmStatic
    fun fromList(labels: List<Label>): String = gson.toJson(labels)
}
