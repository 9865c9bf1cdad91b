package ae.torvevik.dawak.model.model_classes

import androidx.annotation.Keep

/**
 * Enum class representing different address navigation options.
 */
@Keep
enum class AddressNavigate {
    /**
     * Navigation for a new address from a bottom sheet.
     */
    NEW_ADDRESS_FROM_BOTTOM_SHEET,
    /**
     * Navigation for a new address from the address management screen.
     */
    NEW_ADDRESS_FROM_MANAGE_ADDRESS,
    /**
     * Navigation for editing an existing address.
     */
    EDIT_ADDRESS,
    /**
     * Navigation for selecting an address type.
     */
    ADDRESS_TYPE,
    /**
     * Navigation for selecting an address city.
     */
    ADDRESS_CITY
}
