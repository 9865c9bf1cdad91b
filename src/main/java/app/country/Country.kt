/*
 * Holds a country's two-letter code, display name and numeric dialing code.
 */
package app.country

data class Country(val iso2: String?, val name: String?, val countryCode: Int)
