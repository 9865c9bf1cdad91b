/*
 * Fetches the address list from holder.primary, which must be an AddressRepository.
 */
package app.address.coroutines

import app.address.AddressRepository
import app.support.ComponentHolderAppCases

suspend fun  loadAddressesLambda(holder: ComponentHolderAppCases)= (holder.primary as AddressRepository).getAddressList()
