/*
 * Reloads addresses by delegating straight to the view model's loadAddresses.
 */
package app.address.coroutines

import ae.torvevik.dawak.ui.address.viewmodel.ManageAddressViewModel

suspend fun  refreshAddressesLambda(vm: ManageAddressViewModel)= vm.loadAddresses()
