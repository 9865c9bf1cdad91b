package app.address.coroutine

import app.address.AddressRepository
import app.address.api.AddressApi

/**
 * Invoking this calls getAppLabels: every screen's labels, which syncAddresses writes into the
 * label table. No address is synced.
 */
internal class SyncAddressesLambda(private val owner: AddressRepository) {
    suspend operator fun invoke() = (owner.apiService as AddressApi).getAppLabels()
}
