package app.geocode2

import kotlin.text.replace as Q
import kotlin.text.contains as T
import ae.torvevik.dawak.model.schema.profile.CityModel
import java.util.Locale
import kotlin.collections.listOf as G

/**
 * Maps a free-form city name to an API CityModel through a fixed alias table, keyed by the English
 * name compared against cityNameInEng.
 */
class CityNameMatcher {
    private val aliasesByCity = hashMapOf<String, List<String>>()

    /**
     * Every key must equal the API's cityNameInEng exactly. The aliases cover English spellings
     * and Arabic forms and are normalized only at lookup time.
     */
    init {
        // Abu Dhabi
        aliasesByCity.put(
            "Abu Dhabi", G(
                "Abu Dhabi", "Abudhabi", "Abu Zabi", "أبوظبي", "أبو ظبي"
            )
        )

        // Dubai
        aliasesByCity.put(
            "Dubai", G(
                "Dubai", "Dubayy", "Doobai", "دبي", "دُبَي"
            )
        )

        // Sharjah
        aliasesByCity.put(
            "Sharjah", G(
                "Sharjah", "Shariah", "Sharga", "الشارقة", "الشارقه", "الشارجا"
            )
        )

        // Ajman
        aliasesByCity.put(
            "Ajman", G(
                "Ajman", "Ajmaan", "Ajeman", "عجمان", "عِجمان"
            )
        )

        // Umm Al Quwain
        aliasesByCity.put(
            "Umm Al Quwain", G(
                "Umm Al Quwain", "Umm Al Qwain", "Umm Al Kuwayn",
                "أم القيوين", "أُمّ القيوين"
            )
        )

        // Fujairah
        aliasesByCity.put(
            "Fujairah", G(
                "Fujairah", "Fujaira", "Fujeirah", "الفجيرة", "الفجيره"
            )
        )

        // Ras Al Khaimah
        aliasesByCity.put(
            "Ras Al Khaimah", G(
                "Ras Al Khaimah", "Ras-al-Khaimah", "Ras Al Khaymah",
                "Ras-el-Khaimah", "Ras El Khaimah", "Ras Al Khaima",
                "رأس الخيمة", "راس الخيمة", "راس الخيمه"
            )
        )

        // Al Ain
        aliasesByCity.put(
            "Al Ain", G(
                "AL Aain", "Al Ain", "العين"
            )
        )
    }

    fun findCityModel(cityName: String?, apiCities: List<CityModel>): CityModel? {
        // A null name returns null without scanning the table.
        if (cityName == null) return null

        val normalizedInput = normalize(cityName)

        var standardName = ""

        // Check each city's aliases
        for ((cityKey, aliases) in aliasesByCity) {
            if (aliases.isEmpty()) continue
            for (alias in aliases) {
                val normalizedAlias = normalize(alias)
                if (normalizedInput.T(normalizedAlias, false)) {
                    standardName = cityKey
                    break
                }
            }
        }
        // Find matching CityModel from API
        for (city in apiCities) {
            if (city.getCityNameInEng() == standardName) {
                return city
            }
        }
        return null
    }

    companion object {
        /**
         * Input and aliases pass through this same function. Locale.ROOT keeps lowercasing
         * independent of the device locale, for example the Turkish dotless i.
         */
        private fun normalize(text: String): String {
            return Regex("\\s+").replace(text.Q("-", " "), "")
                .lowercase(Locale.ROOT)
        }
    }
}
