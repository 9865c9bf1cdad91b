package addressmap

/**
 * What the add-map screen's buttons post as the view model's result: leave the map, or go on
 * with the picked location.
 */
enum class AddMapEvent {
    Cancel,
    Confirm
}

/**
 * The alert the add-map screen posts when the picked location can't be confirmed yet.
 */
enum class AddMapAlert {
    Invalid
}

/**
 * The add-map screen's request to move the map to the user's current location.
 */
enum class AddMapLocation {
    CurrentLocation
}
