/*
 * Deletes an address by id through the repository and, on success, drops the matching local entry
 * and publishes a copy of what remains.
 */
package app.address.coroutines

import ae.torvevik.dawak.ui.address.viewmodel.ManageAddressViewModel
import address.ui.NotifyDataChanged

suspend fun  deleteAddressLambda(vm: ManageAddressViewModel, id: Int)= vm.addressRepository.deleteAddress(id.toString()).onSuccess {
        val pos = vm.addresses.indexOfFirst { it.addressIdEntity == id }
        if (pos != -1) vm.addresses.removeAt(pos)
        // Post a copy of the updated list.
        vm.publishResult(
            value = NotifyDataChanged(vm.addresses.toList()),
        )
    }.also {
        // Runs after success or failure alike, so isLoading is posted either way.
        vm.isLoading.postValue(vm.addresses.isEmpty())
    }
