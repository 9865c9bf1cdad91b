package ae.torvevik.dawak.ui.address.map

import app.address.AddressRepository
import app.addressmap.AddMapLaunchLambda
import app.addressmap.ServiceAreaEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import shared.BindingAdapters
import ae.torvevik.dawak.model.model_classes.AddressNavigate
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.maps.model.LatLng
import app.ui.state.BaseViewModel
import app.deeplink.ScreenSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the map screen's position, address index, navigation target and display state.
 */
@HiltViewModel
class AddMapViewModel @Inject constructor(
    val analytics: g1_2, val addressRepository: AddressRepository
) : BaseViewModel() {
    /**
     * Same default coordinate the fragment uses when this value is null.
     */
    val latLng = MutableLiveData(LatLng(25.2048, 55.2708))
    /**
     * Stays -1 until the fragment copies the navigation argument in.
     */
    var addressIndex = -1
    var navigateTarget: AddressNavigate = AddressNavigate.NEW_ADDRESS_FROM_MANAGE_ADDRESS

    /** Where the map's marker stands: the location the address form opens with. */
    val latLngMarker: MutableLiveData<LatLng> get() = latLng

    /** The screen the address form returns to once the address is saved. */
    val navigateThroughAddress: AddressNavigate get() = navigateTarget

    /** The address being edited, or -1 for a new one. */
    val addressEntityId: Int get() = addressIndex
    val loading = MutableLiveData(false)
    val addressText = MutableLiveData("")

    /** The first line of the address at the marker, as the map screen names it. */
    val address: MutableLiveData<String> get() = addressText

    /**
     * Tracked once per view model, so recreating the view does not track the screen again.
     */
    init {
        trackScreen(screenName = BindingAdapters.screenOf(source = ScreenSource.AddAddressMap))
    }


    /** The delivery area's outline is fetched as the screen opens, whether or not a map shows. */
    init {
        viewModelScope.launch { AddMapLaunchLambda(this@AddMapViewModel)(this) }
    }

    /**
     * The delivery area's outline arrived: the map draws it, and the chosen position is checked
     * against it.
     */
    fun prepareDestroyFactory(event: ServiceAreaEvent) {
        publishResult(event)
        latLng.value?.let { choosePosition(it) }
    }

    /**
     * The marker stands at [position]: [loading] tells whether it lies inside the delivery area
     * (the geofence points last fetched), so that confirming goes on to the address form or
     * shows the no-service-area dialog.
     */
    fun choosePosition(position: LatLng) {
        latLng.value = position
        loading.value = isInServiceArea(position, addressRepository.serviceAreaCoordinates)
    }

    companion object {
        /** Ray casting: whether [point] lies inside the polygon whose corners are [area]. */
        fun isInServiceArea(point: LatLng, area: List<LatLng>): Boolean {
            var inside = false
            var j = area.size - 1
            for (i in area.indices) {
                val a = area[i]
                val b = area[j]
                if ((a.latitude > point.latitude) != (b.latitude > point.latitude) &&
                    point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude
                ) inside = !inside
                j = i
            }
            return inside
        }
    }
}
