package addressmap

import app.addressmap.AddMapAction
import app.addressmap.NoServiceAreaEvent
import app.addressmap.SearchPlaceEvent

/**
 * What the add-map screen's buttons post as the view model's result, as the screen's event
 * handler (AddMapEventHandler) reads them: the search icon opens the place search, confirm goes
 * on with the picked location.
 */
object AddMapEvent {
    @JvmField
    val Cancel = SearchPlaceEvent

    @JvmField
    val Confirm = AddMapAction.CONFIRM_LOCATION
}

/**
 * The alert the add-map screen posts when the picked location lies outside the delivery area.
 */
object AddMapAlert {
    @JvmField
    val Invalid = NoServiceAreaEvent
}

/**
 * The add-map screen's request to move the map to the user's current location.
 */
object AddMapLocation {
    @JvmField
    val CurrentLocation = AddMapAction.FETCH_CURRENT_LOCATION
}
