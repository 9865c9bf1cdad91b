/*
 * Keeps the saved addresses for the manage screen. Loading starts in init: it refills addresses
 * from addressRepository, publishes NotifyDataChanged with that same list, and posts isLoading as
 * whether the list is empty. deleteAddress hands the id to deleteAddressAndRefreshLambda inside
 * viewModelScope.
 */
package ae.torvevik.dawak.ui.address.viewmodel

import androidx.lifecycle.viewModelScope
import address.ui.NotifyDataChanged
import app.ui.state.BaseViewModel
import kotlinx.coroutines.launch
import app.address.coroutines.deleteAddressAndRefreshLambda
import app.order.OrderHolder
import app.deeplink.ScreenSource
import ae.torvevik.dawak.model.schema.profile.AddressModel

class ManageAddressViewModel(
    val addressRepository: OrderHolder,
) : BaseViewModel() {
    val addresses = arrayListOf<AddressModel>()

    suspend fun loadAddresses() {
        // Cleared first so a reload replaces the entries instead of duplicating them.
        addresses.clear()
        addressRepository.fetchAddressList().let {
            addresses.addAll(it)
            publishResult(NotifyDataChanged(addresses))
            isLoading.postValue(addresses.isEmpty())
        }
    }

    /**
     * Deletes the address with this id under the progress dialog; the list drops it on success.
     */
    fun deleteAddress(addressId: Int) {
        viewModelScope.launch {
            deleteAddressAndRefreshLambda(this@ManageAddressViewModel, addressId)
        }
    }

    init {
        loadScreenTranslations(listOf(ScreenSource.ManageAddress))
        viewModelScope.launch {
            loadAddresses()
        }
    }
}
