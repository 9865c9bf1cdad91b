/*
 * Sends the held CreateAddressBody to editAddress on the repository's AddressApi when invoked;
 * apiService must be an AddressApi, or the cast throws.
 */
package app.address.coroutine

import ae.torvevik.dawak.model.schema.profile.request.CreateAddressBody
import app.address.AddressRepository
import app.address.api.AddressApi

internal class CreateAddressFallbackLambda(
    private val owner: AddressRepository, private val body: CreateAddressBody
) {
    suspend operator fun invoke() = (owner.apiService as AddressApi).editAddress(body)
}
