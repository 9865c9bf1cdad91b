/*
 * Address list state holding the cities loaded for a request id.
 */
package address.ui

class CitiesListLoaded (val requestId: Int,val citiesList : java.util.ArrayList<*>): AddressListState()
