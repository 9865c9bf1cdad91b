/*
 * Cities state carrying a loaded list together with its request id.
 */
package address.ui

class CitiesLoaded(val cities: List<*>, val requestId: Int) : CitiesState()
