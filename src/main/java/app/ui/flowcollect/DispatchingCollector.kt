/*
 * Routes each value a flow emits to screen or view model state, choosing the handling by tag.
 * Address tags select or store an address and then clear the shared selectedAddress. Other tags
 * forward service area points to a map view model, restore a prescription form for editing, or
 * load product details. Any unlisted tag reduces a list of bottom sheet items to one Boolean and
 * re-emits it. Both delegate and value are cast without checks, so a tag paired with the wrong
 * objects throws ClassCastException.
 */
package app.ui.flowcollect

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.OtcProductDetails
import ae.torvevik.dawak.model.schema.profile.AddressModel
import ae.torvevik.dawak.ui.address.map.AddMapViewModel
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSItem
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment
import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionFragment
import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel
import ae.torvevik.dawak.ui.home.product_detail.ProductDetailViewModel
import androidx.lifecycle.viewModelScope
import app.addressmap.ServiceAreaEvent as CancelUiCreator
import app.api.RequestResult
import app.addressmap.ServiceAreaPoint
import app.prescription2.SetPrescriptionDataToEdit
import app.productdetail.ProductListWrapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.util.ResponseUtils
import R.AddressDependencies

/** Collector that handles each emitted value in the way selected by [tag]. */
class DispatchingCollector(
    @JvmField val delegate: Any,
    @JvmField val tag: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Tags 3 and 5, and any value not listed here, fall through to the else branch.
        when (tag) {
            2 -> {
                (value as AddressModel?)
                    ?.let {
                        val viewModel = (delegate as MitaBexFragment).viewModel
                        val addressId = it.addressIdEntity
                        // selectAddress runs asynchronously on the view model's dispatcher, so the
                        // clear below can happen before it finishes.
                        viewModel.viewModelScope.launch(viewModel.dispatcher) {
                            viewModel.selectAddress(addressId)
                        }
                        // The shared selectedAddress is cleared only when a non-null address
                        // arrived; a null emission leaves it untouched.
                        AddressDependencies.selectedAddress.set(null)
                    }
            }
            // A null or empty list does nothing; otherwise the points are wrapped in a
            // ServiceAreaEvent, imported here as CancelUiCreator, and handed to
            // prepareDestroyFactory.
            4 -> {
                (value as List<ServiceAreaPoint>?)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { CancelUiCreator(it) }
                    ?.let { (delegate as AddMapViewModel).prepareDestroyFactory(it) }
            }
            6 -> {
                (value as AddressModel?)
                    ?.let {
                        (delegate as UploadPrescriptionFragment).viewModel.errorMessage.value = it
                        AddressDependencies.selectedAddress.set(null)
                    }
            }
            // Fills every field of the upload view model from a prescription being edited, after
            // first marking that an insurance card is present.
            7 -> {
                value as SetPrescriptionDataToEdit
                delegate as UploadPrescriptionViewModel

                delegate.hasInsuranceCard.value = true
                delegate.errorMessage.value = value.address
                delegate.facilities.clear()
                delegate.facilities.addAll(value.facilityTypes)

                // first throws NoSuchElementException when no facility type id, compared as a
                // string, equals selectedFacilityType; for example, "3" matches the type with id
                // 3, and that type's value goes to selectFacility.
                value.selectedFacilityType
                    .let { selectStr ->
                        value.facilityTypes
                            .first { it.id.toString() == selectStr }
                    }
                    .value
                    .let(delegate::selectFacility)

                // A new ArrayList is stored, so later changes to the source list don't show up in
                // the view model.
                delegate.prescriptionFiles.value = ArrayList(value.prescriptionsList)
                // Payment type 2 checks the insurance radio button; any other value, such as 0 or
                // 1, checks cash.
                delegate.paymentTypeResId.value =
                    if (value.paymentType == 2) R.id.rbInsurance else R.id.rbCash
                delegate.frontCardFile.value = value.frontCardUi
                delegate.backCardFile.value = value.backCardUi
                delegate.needsInsuranceCard.value = value.isInsuranceRequired
                delegate.searchQuery.value = value.notes
                delegate.insuranceTypes = value.insuranceList
                delegate.uploadStatus.value = value.status
                delegate.selectedPosition = value.patientId
                delegate.patientPrompt.value = value.patientName
                delegate.selectInsurance(value.insuranceName)
            }
            8 -> {
                value as RequestResult<*>
                val success = ResponseUtils.isSuccess(value)
                val viewModel = delegate as ProductDetailViewModel
                // On success, a null response or null data is ignored without any message;
                // otherwise the details are stored and their images are published as a
                // ProductListWrapper.
                if (success) {
                    (value.data as GeneralResponseModel<*>?)
                        ?.data
                        ?.let { it as OtcProductDetails? }
                        ?.let {
                            viewModel.productDetails.value = it
                            viewModel.publishResult(
                                ProductListWrapper(it.convertImageFieldIntoStringArray())
                            )
                        }
                } else {
                    // A failed result with no message shows a fixed fallback text.
                    viewModel.showError(value.message ?: "Something went wrong")
                }
            }
            else -> {
                // The result is true if at least one item is selected and false for an empty list;
                // this Boolean, not the list, is what the delegate collector receives.
                val anyMatching = (value as List<DawakBSItem>).any { it.isSelected }
                (delegate as FlowCollector<Any?>).emit(anyMatching)
            }
        }
    }
}
