package address.ui

/**
 * What the address screens publish to their fragments: the user's intents below, and the list
 * states (AddressUiState) they observe through the same LiveData.
 */
abstract class AddressUiEvent {
    /** Start adding an address from the map. */
    object NewAddress : AddressUiEvent()

    /** Close the address sheet. */
    object Dismiss : AddressUiEvent()

    companion object {
        /** The chosen address was saved as the delivery address: the sheet closes (Dismiss). */
        val AddressSaved: AddressUiEvent get() = Dismiss
    }
}
