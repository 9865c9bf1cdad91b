/*
 * Runs setDefaultAddressLambda for the given model inside vm.runWithProgress and returns that
 * wrapper's result.
 */
package app.address.coroutines

import ae.torvevik.dawak.model.schema.profile.AddressModel
import ae.torvevik.dawak.ui.address.viewmodel.ManageAddressViewModel

suspend fun  setDefaultAndRefreshLambda(vm: ManageAddressViewModel, model: AddressModel)= vm.runWithProgress { setDefaultAddressLambda(vm, model) }
