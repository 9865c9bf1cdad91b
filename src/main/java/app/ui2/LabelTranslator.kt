package app.ui2

import ae.torvevik.dawak.model.schema.misc.Label
import ae.torvevik.dawak.model.schema.room_db_tables.AppLabels
import app.deeplink.ScreenSource

object LabelTranslator {
    var language: String = "en"
    var labelsByScreen: Map<String, Map<String, Label>> = emptyMap()

    /**
     * The result is null when the screen or key is unknown. A blank translation falls back to the
     * key itself.
     */
    fun translate(key: String, screen: String): String? {
        val value = labelsByScreen[screen]?.get(key)?.let { label ->
            val value = if (language == "en") label.english else label.arabic
            if (value.isBlank()) key else value
        }
        return value
    }


    /**
     * This never returns null, because a missing label yields the key.
     */
    @JvmStatic
    fun translateOn(key: String, screen: ScreenSource): String {
        return translate(key, screen.name) ?: key
    }

    /**
     * The same as translateOn: the label of key on the screen, or the key itself when missing.
     */
    @JvmStatic
    fun translate(key: String, screen: ScreenSource): String = translateOn(key, screen)

    /**
     * The same as translateOn, in the form the state observers call it.
     */
    @JvmStatic
    fun getText(key: String, screen: ScreenSource): String = translateOn(key, screen)

    /**
     * The same as translateOn, in the form the item bindings call it.
     */
    @JvmStatic
    fun getString(key: String, screen: ScreenSource): String = translateOn(key, screen)

    /**
     * The name some screens use for translateOn.
     */
    @JvmStatic
    fun getLabel(key: String, screen: ScreenSource): String = translateOn(key, screen)

    /**
     * The same as translateOn, in the form the patient detail screens call it.
     */
    @JvmStatic
    fun get(key: String, screen: ScreenSource): String = translateOn(key, screen)


    /**
     * Screens are merged in list order, so a key on a later screen overwrites an earlier one.
     * Blank values are kept here, with no fallback to the key.
     */
    fun translateAll(list: List<String>) :  LinkedHashMap<String, String> {
        val hashMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
        for (screen in list) {
            labelsByScreen[screen]?.let { byScreen ->
                val languageMap = byScreen.mapValues { (_, label) ->
                    if (language == "en") label.english else label.arabic
                }
                hashMap.putAll(languageMap)
            }
        }
        return hashMap
    }

    fun setLabels(labels: List<AppLabels>) {
        labelsByScreen = emptyMap()
        // A repeated screenName or label key keeps the last entry.
        labelsByScreen = labels.associate { item ->
            item.screenName to item.labels.associateBy { it.key }
        }
    }
}
