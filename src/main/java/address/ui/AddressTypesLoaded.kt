/*
 * Address list state carrying the address types loaded for a request id.
 */
package address.ui

class AddressTypesLoaded(val requestId: Int, val addressTypes: java.util.ArrayList<*>) :
    AddressListState()
