/*
 * Observer callback for ManageAddressFragment, where the kind fixed at construction selects the
 * expected input type. Kind 0 treats the value as an AddressModel and launches
 * setDefaultAndRefreshLambda in the view model scope. Any other kind unwraps an Event and acts on
 * its content: the add-address state navigates to the add screen, NotifyDataChanged diffs a new
 * list into the adapter, and Loading or Loaded switch between the shimmer placeholder and the
 * address list. A value of the wrong type for the kind fails its cast with ClassCastException.
 */
package address.ui

import ae.torvevik.dawak.model.model_classes.AddressNavigate
import ae.torvevik.dawak.model.schema.profile.AddressModel
import ae.torvevik.dawak.ui.address.fragments.ManageAddressFragment
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.address.coroutines.setDefaultAndRefreshLambda
import address.ui.AddressListMode.Loading
import address.ui.AddressListMode.Loaded as LoadedState
import app.home.medications.MedicationDiffCallback
import app.ui.state.Event
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch

class AddressStateObserver(
    val fragment: ManageAddressFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (kind) {
            // kind 0 handles a picked address, any other kind handles UI state events
            0 -> {
                val response = any as AddressModel
                fragment.viewModel.viewModelScope.launch { setDefaultAndRefreshLambda(fragment.viewModel,response) }
            }
            else -> {
                val response = any as Event<*>
                // Content matching none of the branches, null included, is ignored.
                when (val state = response.getContent()) {
                    is AddAddressState->{
                        // new addresses start from a fixed default map position
                        val action = AddAddressAction(-1,
                            AddressNavigate.NEW_ADDRESS_FROM_MANAGE_ADDRESS,
                            LatLng(25.2048,55.2708)
                        )
                        fragment.navigateWithDirections(action)
                    }
                    is NotifyDataChanged -> {
                        val adapter = fragment.addressAdapter
                        @Suppress("UNCHECKED_CAST")
                        val items = adapter.items as ArrayList<Any?>
                        // The diff has to be computed before the list is cleared. Computing it
                        // afterwards would compare an empty old list against the new one.
                        val diffResult = DiffUtil.calculateDiff(MedicationDiffCallback(items, state.list, 2))
                        items.clear()
                        items.addAll(state.list)
                        // Updates are dispatched only after the items are replaced, so the
                        // adapter's notifications match the data it now holds.
                        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                    }
                    Loading -> {
                        // INVISIBLE, rather than GONE, keeps the list's layout space while the
                        // shimmer placeholder shows.
                        fragment.binding.addressList.visibility = View.INVISIBLE
                        fragment.binding.shimmerLayout.visibility = View.VISIBLE
                        fragment.binding.shimmerLayout.startShimmer()
                    }
                    LoadedState -> {
                        fragment.binding.addressList.visibility = View.VISIBLE
                        fragment.binding.shimmerLayout.stopShimmer()
                        fragment.binding.shimmerLayout.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
}
