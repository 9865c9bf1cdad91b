/*
 * Loads coordinates via repo.safeCall on repo.dispatcher, maps each to a LatLng, replaces holder's
 * contents with them and emits the list.
 */
package app.address.coroutines

import app.address.AddressRepository
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<LatLng>?>.loadCoordinatesLambda(repo: AddressRepository, holder: ArrayList<LatLng>)= repo.safeCall(
        block = { repo.getCoordinates() },
        dispatcher = repo.dispatcher,
    ).data?.data?.map { coordinate ->
        LatLng(coordinate.latitude.toDouble(), coordinate.longitude.toDouble())
    }?.also { coordinates ->
        holder.clear()
        holder.addAll(coordinates)
    }.also {
        // A null response or data emits null and leaves holder unchanged.
        emit(it)
    }
