/*
 * Refreshes addresses through vm.runAndPublish, with AddressListMode.Loading as the initial state
 * and Loaded as the final result.
 */
package app.address.coroutines

import ae.torvevik.dawak.ui.address.viewmodel.ManageAddressViewModel
import address.ui.AddressListMode

suspend fun  initAddressesLambda(vm: ManageAddressViewModel)= vm.runAndPublish(
        initialState = AddressListMode.Loading,
        finalResult = AddressListMode.Loaded,
    ) { refreshAddressesLambda(vm) }
