/*
 * Passes the held DeleteAddressBody to deleteAddress on the repository's AddressApi on each invoke
 * and returns that call's result.
 */
package app.address.coroutine

import ae.torvevik.dawak.model.schema.profile.request.DeleteAddressBody
import app.address.AddressRepository
import app.address.api.AddressApi

internal class DeleteAddressLambda(
    private val owner: AddressRepository, private val body: DeleteAddressBody
) {
    suspend operator fun invoke() = (owner.apiService as AddressApi).deleteAddress(body)
}
