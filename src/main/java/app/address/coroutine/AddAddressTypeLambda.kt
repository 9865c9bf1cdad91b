/*
 * Sends the held AddAddressTypeRequest to addCustomAddressType on the repository's AddressApi when
 * invoked, suspending until that call returns its result.
 */
package app.address.coroutine

import ae.torvevik.dawak.model.schema.profile.request.AddAddressTypeRequest
import app.address.AddressRepository
import app.address.api.AddressApi

internal class AddAddressTypeLambda(
    private val owner: AddressRepository, private val request: AddAddressTypeRequest
) {
    suspend operator fun invoke() = (owner.apiService as AddressApi).addCustomAddressType(request)
}
