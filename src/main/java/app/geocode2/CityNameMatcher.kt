/*
 * Maps a free-form city name, such as a geocoder locality, to one of the API's CityModel entries.
 * A fixed table links each emirate's standard English name to Latin and Arabic spellings.
 * findCityModel normalizes the input and the aliases the same way and finds an alias contained in
 * the input. It then returns the API city whose English name equals that standard key.
 */
package app.geocode2

import ae.torvevik.dawak.model.schema.profile.CityModel
import java.util.Locale

class CityNameMatcher {
    /**
     * Keys are the standard English names that findCityModel compares with getCityNameInEng(), so
     * they must match the API spelling exactly.
     */
    private val aliasesByCity = hashMapOf<String, List<String>>()

    init {
        // Abu Dhabi
        aliasesByCity.put(
            "Abu Dhabi", listOf(
                "Abu Dhabi", "Abudhabi", "Abu Zabi", "أبوظبي", "أبو ظبي"
            )
        )

        // Dubai
        aliasesByCity.put(
            "Dubai", listOf(
                "Dubai", "Dubayy", "Doobai", "دبي", "دُبَي"
            )
        )

        // Sharjah
        aliasesByCity.put(
            "Sharjah", listOf(
                "Sharjah", "Shariah", "Sharga", "الشارقة", "الشارقه", "الشارجا"
            )
        )

        // Ajman
        aliasesByCity.put(
            "Ajman", listOf(
                "Ajman", "Ajmaan", "Ajeman", "عجمان", "عِجمان"
            )
        )

        // Umm Al Quwain
        aliasesByCity.put(
            "Umm Al Quwain", listOf(
                "Umm Al Quwain", "Umm Al Qwain", "Umm Al Kuwayn",
                "أم القيوين", "أُمّ القيوين"
            )
        )

        // Fujairah
        aliasesByCity.put(
            "Fujairah", listOf(
                "Fujairah", "Fujaira", "Fujeirah", "الفجيرة", "الفجيره"
            )
        )

        // Ras Al Khaimah
        aliasesByCity.put(
            "Ras Al Khaimah", listOf(
                "Ras Al Khaimah", "Ras-al-Khaimah", "Ras Al Khaymah",
                "Ras-el-Khaimah", "Ras El Khaimah", "Ras Al Khaima",
                "رأس الخيمة", "راس الخيمة", "راس الخيمه"
            )
        )

        // Al Ain
        aliasesByCity.put(
            "Al Ain", listOf(
                "AL Aain", "Al Ain", "العين"
            )
        )
    }

    fun findCityModel(cityName: String?, apiCities: List<CityModel>): CityModel? {
        if (cityName == null) return null

        val normalizedInput = normalize(cityName)

        var standardName = ""

        // Check each city's aliases
        for ((cityKey, aliases) in aliasesByCity) {
            if (aliases.isEmpty()) continue
            for (alias in aliases) {
                val normalizedAlias = normalize(alias)
                // The test is containment, not equality: "Dubai Marina" normalizes to
                // "dubaimarina", which contains "dubai", giving the key Dubai.
                if (normalizedInput.contains(normalizedAlias, false)) {
                    standardName = cityKey
                    break
                }
            }
        }
        // Find matching CityModel from API
        for (city in apiCities) {
            // The comparison is exact and case-sensitive; the first API city with that name is
            // returned.
            if (city.getCityNameInEng() == standardName) {
                return city
            }
        }
        return null
    }

    companion object {
        /**
         * Hyphens become spaces, then all whitespace is removed and the text lowercased:
         * "Ras-al-Khaimah" and "Ras Al Khaimah" both become "rasalkhaimah".
         */
        private fun normalize(text: String): String {
            return Regex("\\s+").replace(text.replace("-", " "), "")
                .lowercase(Locale.ROOT)
        }
    }
}
