package app.address.coroutine

import app.address.AddressRepository
import app.address.api.AddressApi

internal class SearchAddressLambda(
    private val owner: AddressRepository, private val query: String
) {
    /**
     * The query is passed through unchanged, and an empty one is still sent.
     */
    suspend operator fun invoke() = (owner.apiService as AddressApi).getDeliveryAddresses(query)
}
