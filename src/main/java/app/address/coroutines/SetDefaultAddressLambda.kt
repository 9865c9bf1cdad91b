/*
 * Makes an address primary through the repository and, on success, publishes a list that flags
 * only that address.
 */
package app.address.coroutines

import ae.torvevik.dawak.model.schema.profile.AddressModel
import ae.torvevik.dawak.ui.address.viewmodel.ManageAddressViewModel
import address.ui.NotifyDataChanged

suspend fun  setDefaultAddressLambda(vm: ManageAddressViewModel, addressModel: AddressModel)= vm.addressRepository.makeAddressPrimary(addressModel).onSuccess {
        // Equality lookup; an absent model gives -1, so every copy gets isPrimary false.
        val pos = vm.addresses.indexOf(addressModel)
        // Only the copies change, not vm.addresses; for [A, B, C] with B chosen, pos is 1 and B
        // alone is flagged.
        vm.publishResult(
            value = NotifyDataChanged(list = vm.addresses.mapIndexed { index, it ->
                it.copy(isPrimary = index == pos)
            }),
        )
    }
