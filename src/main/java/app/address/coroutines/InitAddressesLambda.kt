package app.address.coroutines

import ae.torvevik.dawak.ui.address.viewmodel.ManageAddressViewModel
import address.ui.AddressListMode
import address.ui.AddressListType

/**
 * Runs the refresh tagged as an ADDRESS list in LOADED mode.
 */
suspend fun  initAddressesLambda(vm: ManageAddressViewModel)= vm.runAndPublish(
        type = AddressListType.ADDRESS,
        mode = AddressListMode.LOADED,
    ) { refreshAddressesLambda(vm) }
