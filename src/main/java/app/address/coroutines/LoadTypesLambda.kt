package app.address.coroutines

import app.address.AddressRepository
import app.support.ComponentHolder

/**
 * Same cast as the address loader, so a mismatched primary throws here.
 */
suspend fun  loadTypesLambda(holder: ComponentHolder)= (holder.primary as AddressRepository).getAddressTypes()
