package app.home.timeslots

import app.address.AddressRepository
import app.address.coroutine.SearchAddressLambda
import network.NetworkUtils

/**
 * Runs a delivery-address search of the repository through its safe call on dispatcher.
 */
internal suspend fun AddressRepository.executeRequest(search: SearchAddressLambda, dispatcher: NetworkUtils) =
    safeApiCall({ search() }, dispatcher)
