package address.ui

/**
 * What the city picker sheet publishes: the cities it shows, or the city the user picked.
 */
abstract class CitiesState
