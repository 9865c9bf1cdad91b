/*
 * Fetches address types from holder.primary, which must be an AddressRepository.
 */
package app.address.coroutines

import app.address.AddressRepository
import app.support.ComponentHolderAppCases

suspend fun  loadTypesLambda(holder: ComponentHolderAppCases)= (holder.primary as AddressRepository).getAddressTypes()
