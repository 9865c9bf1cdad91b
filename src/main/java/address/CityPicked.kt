package address

import address.ui.CitiesState
import ae.torvevik.dawak.model.schema.profile.CityModel

/**
 * The city the user confirmed in the city picker sheet.
 */
class CityPicked(val city: CityModel?) : CitiesState()
