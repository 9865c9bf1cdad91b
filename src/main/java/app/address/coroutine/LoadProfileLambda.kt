/*
 * Calls getGeofencePoints on the repository's AddressApi when invoked and returns its result.
 */
package app.address.coroutine

import app.address.AddressRepository
import app.address.api.AddressApi

internal class LoadProfileLambda(private val owner: AddressRepository) {
    suspend operator fun invoke() = (owner.apiService as AddressApi).getGeofencePoints()
}
