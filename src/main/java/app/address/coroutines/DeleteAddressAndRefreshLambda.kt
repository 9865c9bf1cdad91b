/*
 * Runs deleteAddressLambda for the given id inside vm.runWithProgress.
 */
package app.address.coroutines

import ae.torvevik.dawak.ui.address.viewmodel.ManageAddressViewModel

suspend fun  deleteAddressAndRefreshLambda(vm: ManageAddressViewModel, id: Int)= vm.runWithProgress { deleteAddressLambda(vm, id) }
