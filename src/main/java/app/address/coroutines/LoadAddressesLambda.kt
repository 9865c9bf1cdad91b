package app.address.coroutines

import app.address.AddressRepository
import app.support.ComponentHolder

/**
 * Throws ClassCastException when holder.primary is not an AddressRepository.
 */
suspend fun  loadAddressesLambda(holder: ComponentHolder)= (holder.primary as AddressRepository).getAddressList()
