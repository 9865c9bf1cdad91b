package address.ui

import app.result.FinalResult
import app.result.InitialResult

/**
 * Whether an address list is loading: Loading is published before the load (the list is hidden
 * behind the shimmer), Loaded after it.
 */
sealed class AddressListMode : AddressUiState() {
    object Loading : AddressListMode(), InitialResult

    object Loaded : AddressListMode(), FinalResult
}
