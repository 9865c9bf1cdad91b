package app.addressmap

import app.ui.state.UiState

/**
 * What the add-map screen's view model posts on its events for the map screen to act on.
 */
abstract class AddMapEvent : UiState()

/**
 * The map screen's plain requests: go on with the picked location, or move to where the user is.
 */
sealed class AddMapAction : AddMapEvent() {
    /** The picked location is confirmed: the address form opens with it. */
    object CONFIRM_LOCATION : AddMapAction()

    /** The map moves to the device's last known location. */
    object FETCH_CURRENT_LOCATION : AddMapAction()
}

/**
 * One corner of a service area, in GeoJSON order: a is the longitude, b the latitude.
 */
class ServiceAreaPoint(val a: Double, val b: Double)

/**
 * The areas the pharmacy delivers to: the map outlines them with these corners.
 */
class ServiceAreaEvent(val points: List<ServiceAreaPoint>) : AddMapEvent()

/**
 * The picked location is outside every service area.
 */
object NoServiceAreaEvent : AddMapEvent()

/**
 * The user asked to search for a place by name.
 */
object SearchPlaceEvent : AddMapEvent()

/**
 * The navigation from the map to the address form, as the map screen names it.
 */
typealias AddMapToAddressDetail = ActionAddMapToAddressDetail
