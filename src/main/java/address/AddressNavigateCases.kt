package address

import ae.torvevik.dawak.model.model_classes.AddressNavigate

/**
 * Where the add-address screen goes after a save, by AddressNavigate ordinal: 1 back to the
 * bottom sheet it came from, 2 and 3 (manage or edit) the saved-address action, 0 anything else.
 */
object AddressNavigateCases {
    @JvmField
    val switchMap = IntArray(AddressNavigate.entries.size).apply {
        this[AddressNavigate.NEW_ADDRESS_FROM_BOTTOM_SHEET.ordinal] = 1
        this[AddressNavigate.NEW_ADDRESS_FROM_MANAGE_ADDRESS.ordinal] = 2
        this[AddressNavigate.EDIT_ADDRESS.ordinal] = 3
    }
}
