package app.address.coroutines

import address.ui.AddressTypesLoaded
import ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs after the address-type sheet added a custom type: reloads the address types and shows
 * them with the new type, the one before the add-new row, selected. No city is reloaded.
 */
class ReloadCityListCoroutine(
    private val viewModel: AddAddressDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val types = viewModel.loadAddressTypes()
        viewModel.emitResult(AddressTypesLoaded(maxOf(types.size - 2, 0), types))
    }
}
