/*
 * Holds the address list and the selected address for the address sheet. loadAddresses appends the
 * fetched addresses, selects the first primary one and publishes a copy of the list.
 */
package ae.torvevik.dawak.ui.address.select_address_bottom_sheet

import shared.BindingAdapters
import address.ui.NotifyDataChanged
import ae.torvevik.dawak.model.schema.profile.AddressModel
import androidx.lifecycle.MutableLiveData
import app.order.OrderHolder
import app.ui.state.BaseViewModel
import app.deeplink.ScreenSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectAddressViewModel @Inject constructor(
    val addressRepository: OrderHolder
) : BaseViewModel() {

    val addresses = ArrayList<AddressModel>()
    val isDefaultFlow = MutableLiveData(false)
    val isManageMode = MutableLiveData(false)
    val selectedAddress = MutableLiveData<AddressModel?>()
    init {
        trackScreen(screenName = BindingAdapters.screenOf(source = ScreenSource.ManageAddress))
    }


   suspend fun loadAddresses() {
        addresses.addAll(addressRepository.fetchAddressList())
            // Null when no address is primary; when several are, the first one in the list wins.
            selectedAddress.value = addresses.firstOrNull { it.isPrimary }
        // toList publishes a snapshot, so later additions to addresses leave it unchanged.
        publishResult(NotifyDataChanged(addresses.toList()))

   }
}
