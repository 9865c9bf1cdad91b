/*
 * Passes the held CreateAddressBody to addAddress on the repository's AddressApi on each invoke
 * and returns that call's result.
 */
package app.address.coroutine

import ae.torvevik.dawak.model.schema.profile.request.CreateAddressBody
import app.address.AddressRepository
import app.address.api.AddressApi

internal class CreateAddressLambda(
    private val owner: AddressRepository, private val body: CreateAddressBody
) {
    suspend operator fun invoke() = (owner.apiService as AddressApi).addAddress(body)
}
