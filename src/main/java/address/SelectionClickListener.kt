/*
 * Handles taps in two lists, chosen by constructor: address-type selection and dependent patients.
 * For address types, a tap on the last row publishes all type names as an AddressTypeList event on
 * the view model, and any other row publishes the chosen type and its position. Patient taps are
 * passed to the ItemAdapter's owner callback.
 */
package address

import address.ui.AddressTypeList
import address.ui.AddressTypeSelection
import ae.torvevik.dawak.model.schema.home.DependentPatients
import ae.torvevik.dawak.model.schema.profile.AddressType
import ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.profile.ItemAdapter
import app.selection.SelectorAdapter
import app.ui.state.Event

class SelectionClickListener : View.OnClickListener {
    /**
     * 0 for the address-type constructor, 1 for the patient constructor; onClick switches on it.
     */
    val kind: Int
    val position: Int
    val owner: RecyclerView.Adapter<*>
    val item: Any

    constructor(index: Int, adapter: SelectorAdapter, type: AddressType) {
        kind = 0
        position = index
        owner = adapter
        item = type
    }

    constructor(adapter: ItemAdapter, patient: DependentPatients, index: Int) {
        kind = 1
        owner = adapter
        item = patient
        position = index
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = owner as app.selection.SelectorAdapter
                val selected = item as AddressType
                // Example: with four items the last index is 3, so only the row at position 3
                // lists the type names.
                val selectedIndex = (adapter.items as List<*>).lastIndex
                val viewModel = adapter.data as AddAddressDetailViewModel
                // The position equal to the last index of the items is a special entry.
                // Tapping it publishes every address type name instead of selecting one.
                if (position == selectedIndex) {
                    val repository = viewModel.addressRepository
                    // When the repository holds no list, nothing is published.
                    val addressTypes = repository.data as ArrayList<AddressType>?
                    if (addressTypes != null) {
                        val names = addressTypes
                            .size
                            .let { ArrayList<String>(it) }
                        for (addressType in addressTypes) {
                            // A null type name becomes an empty string, so the list of names keeps
                            // one entry per type.
                            names.add(addressType.type ?: "")
                        }
                        val event = AddressTypeList(names)
                        viewModel.mutableResult.value = Event(event)
                    }
                } else {
                    // The chosen type is written to navigationEvent before the result event is
                    // published.
                    viewModel.navigationEvent.value = selected
                    val event = AddressTypeSelection(selected, position)
                    viewModel.mutableResult.value = Event(event)
                }
            }

            else -> {
                val adapter = owner as app.profile.ItemAdapter
                val patient = item as DependentPatients
                // The owner must be a (DependentPatients, Int) -> Unit function, or this cast
                // throws.
                val callback = adapter.owner as (DependentPatients, Int) -> Unit
                callback(patient, position)
            }
        }
    }

}
