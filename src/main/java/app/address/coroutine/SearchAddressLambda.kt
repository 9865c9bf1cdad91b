package app.address.coroutine

import app.address.AddressRepository
import app.address.api.AddressApi

internal class SearchAddressLambda(
    private val owner: AddressRepository, private val query: String
) {
    /** The search as the order address loader builds it, with no continuation of its own. */
    constructor(owner: AddressRepository, query: String, completion: kotlin.coroutines.Continuation<*>?) : this(owner, query)

    /**
     * The query is passed through unchanged, and an empty one is still sent.
     */
    suspend operator fun invoke() = (owner.apiService as AddressApi).getDeliveryAddresses(query)
}
