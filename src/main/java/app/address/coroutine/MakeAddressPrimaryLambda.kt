/*
 * Sends the held MakeAddressPrimaryBody to setPrimaryAddress on the repository's AddressApi when
 * invoked, suspending until it returns the call's result.
 */
package app.address.coroutine

import ae.torvevik.dawak.model.schema.profile.request.MakeAddressPrimaryBody
import app.address.AddressRepository
import app.address.api.AddressApi

internal class MakeAddressPrimaryLambda(
    private val owner: AddressRepository, private val body: MakeAddressPrimaryBody
) {
    suspend operator fun invoke() = (owner.apiService as AddressApi).setPrimaryAddress(body)
}
