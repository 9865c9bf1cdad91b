/*
 * Routes values from several observed sources into the upload prescription fragment, and the
 * constructor's type decides which source an instance serves. Type 0 unwraps a one-shot Event and
 * handles each UploadEvent kind: it navigates, launches a permission or content launcher, shows a
 * toast or a bottom sheet, or switches the bottom navigation tab. Type 1 replaces the adapter's
 * items with a string list. Type 2 clears the view model's needsPrescriptionFile flag. Any other
 * type records on the home view model whether the flow is DUBAI_FIELDS. Some branches write
 * fragment state, uploadType and photoPicker, that later steps such as uploadFile and
 * ClosePhotoPicker read.
 */
package app.prescription2

import androidx.fragment.app.dismissNow
import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSArgs
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSItem
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSListType
import ae.torvevik.dawak.ui.home.patient.upload_prescription.ChoosePhotoPickerBottom
import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionFragment
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import results.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import app.resources.ResourceStrings
import di.ActionGlobalDawakBottomSheet
import app.databinding.HomeBottomBarBinding
import app.ui.state.Event
import app.deeplink.ScreenSource
import app.ui2.LabelTranslator
import kotlinx.coroutines.launch

/**
 * The class is invoked as a plain function, so one class can observe several LiveData sources. The
 * type must match the value its source emits, because each branch casts value without a check.
 */
class UploadEventObserver(
    private val fragment: UploadPrescriptionFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The cast to Event<UploadEvent> is unchecked. A null result from
                // getContentIfNotHandled ends handling with no side effect.
                when (val uiEvent = (value as Event<UploadEvent>).getContentIfNotHandled()) {
                    null -> return
                    is UploadEvent.OpenPatientPicker -> {
                        // The patient selector receives the currently selected patient id as a
                        // string, or null when none is selected. It also receives whether the home
                        // screen is in the Dubai flow.
                        val bundle = Bundle().apply {
                            putString(
                                "SELECTED_PATIENT",
                                fragment.viewModel.selectedPatientId?.toString()
                            )
                            putBoolean(
                                "DUBIA_FARMACY_ADD_PATIENT",
                                (fragment.requireActivity() as HomeActivity).homeViewModel.isDubaiFlow
                            )
                        }
                        // The nested graph's start destination is set before navigating, so
                        // entering selectPatientFragment opens at that destination. The cast
                        // throws if the node is missing or is not a NavGraph.
                        val navDest =
                            fragment.findNavController().graph.findNode(R.id.selectPatientFragment) as NavGraph
                        // start destination inside the nested graph
                        navDest.setStartDestination(2131362030)
                        fragment.navigateWithArgs(R.id.selectPatientFragment, bundle)
                    }

                    is NavigateToOrderEvent -> {
                        // The success screen receives which message to show and the order id
                        // carried by the event.
                        val bundle = Bundle().apply {
                            putString(
                                "SUCCESS_SCREEN_TYPE",
                                "PRESCRIPTION_UPLOADED_SUCCESSFULLY"
                            )
                            putString("ORDER_ID", uiEvent.orderId)
                        }
                        fragment.navigateWithArgs(R.id.successFragment, bundle)
                    }


                    is UploadEvent.RequestCameraPermission -> {
                        // On API 29 and above only CAMERA is requested. Older versions also
                        // request WRITE_EXTERNAL_STORAGE in the same array, so both are asked for
                        // together.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            fragment.pickFileLauncher.launch(
                                arrayOf(
                                    Manifest.permission.CAMERA
                                )
                            )
                        else
                            fragment.pickFileLauncher.launch(
                                arrayOf(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE

                                )
                            )
                    }

                    is UploadEvent.RequestGalleryPermission -> {
                        // API 33 and above request READ_MEDIA_IMAGES. Earlier versions fall back
                        // to READ_EXTERNAL_STORAGE.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            fragment.cameraLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
                        else
                            fragment.cameraLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }

                    is UploadEvent.ShowEnterErxHint -> {
                        fragment.showToast(
                            LabelTranslator.translate(
                                "enter_erx_or_prescripton",
                                ScreenSource.UploadPrescription
                            )
                        )
                    }

                    // Setting the bottom navigation's selected item switches tabs instead of
                    // pushing a destination. The host activity must be a HomeActivity whose
                    // binding is a HomeBottomBarBinding.
                    UploadEvent.NavigateToHome -> {
                        ((fragment.activity as HomeActivity).binding as HomeBottomBarBinding)
                            .bottomNavigation.selectedItemId =
                            R.id.homeFragment
                    }

                    is UploadEvent.AddressListState -> {

                        val cardBottomPickerFragment =
                            ChoosePhotoPickerBottom(fragment.viewModel)

                        // uploadType is stored before the sheet opens. uploadFile later reads it
                        // to decide whether the picked file is a front card, a back card or a
                        // prescription.
                        fragment.uploadType = uiEvent.type

                        cardBottomPickerFragment.show(
                            fragment.requireActivity().supportFragmentManager,
                            "Upload Prescription"
                        )
                        // The sheet is kept on the fragment so that ClosePhotoPicker can dismiss
                        // it later.
                        fragment.photoPicker = cardBottomPickerFragment
                    }

                    is UploadEvent.ClosePhotoPicker -> {
                        // The picker is dismissed synchronously before the document picker opens.
                        // If no sheet was stored, the dismiss is skipped and the launcher still
                        // opens, limited to the PDF MIME type.
                        fragment.photoPicker?.dismissNow()
                        fragment.galleryLauncher.launch("application/pdf")
                    }

                    is UploadEvent.SamsungPayManager -> {
                        val requestType = "REQUEST_DAWAK_BS_SELECTION"
                        // The result listener is registered before the bottom sheet is shown, and
                        // it receives the insurance list.
                        fragment.setFragmentResultListener(
                            requestType,
                            UploadSheetSelection(0, uiEvent.insuranceList, fragment)
                        )


                        // Each insurance name becomes one item and is marked selected only when it
                        // equals selectedItem. For example, the list [A, B] with selectedItem B
                        // gives (A, false) and (B, true).
                        val dawakBSArgs = DawakBSArgs(
                            fragment.viewModel.translate("please_select_insurance_types"),
                            ResourceStrings.bottomSheetText(fragment.requireContext()),
                            uiEvent.insuranceList.map { DawakBSItem(it, it == uiEvent.selectedItem) },
                            DawakBSListType.NormalList
                        )

                        fragment.navigateWithDirections(
                            ActionGlobalDawakBottomSheet(dawakBSArgs)
                        )
                    }

                    is ShowBSMedicalFacility -> {
                        // This branch uses the same request key as the insurance sheet. The event
                        // already carries complete sheet arguments, so they are passed through
                        // unchanged.
                        val requestType = "REQUEST_DAWAK_BS_SELECTION"

                        fragment.setFragmentResultListener(
                            requestType,
                            UploadSheetSelection(1, uiEvent.data, fragment)
                        )

                        fragment.navigateWithDirections(
                            ActionGlobalDawakBottomSheet(
                                uiEvent.data
                            )
                        )
                    }

                    is UploadEvent.OpenAddressSelection -> {

                        // As with the patient picker, the nested graph's start destination is
                        // changed first so navigation lands on it. The cast throws if the node is
                        // missing or is not a graph.
                        val navDest = fragment.findNavController().graph.findNode(R.id.uploadPrescription) as NavGraph
                        // start destination inside the nested graph
                        navDest.setStartDestination(2131363032)

                        // The address screen receives IS_DEFAULT_ADDRESS_FLOW as false and
                        // ANY_ADDRESS as true.
                        val firstFlow = Pair("IS_DEFAULT_ADDRESS_FLOW", false)
                        val secondFlow = Pair("ANY_ADDRESS", true)
                        fragment.navigateWithArgs(
                            R.id.uploadPrescription,
                            bundleOf(
                                firstFlow,
                                secondFlow
                            )
                        )

                        // The collector runs in the fragment's lifecycle scope, so it is cancelled
                        // when that scope ends.
                        fragment.lifecycleScope.launch {
                            waitForInput(fragment)
                        }
                    }
                }
            }

            1 -> {
                // The cast accepts null, but addAll requires a list. The items are cleared and
                // then refilled, and notifyDataSetChanged redraws every row because no finer
                // change is reported.
                val list = value as ArrayList<String>?
                val adapter = fragment.adapter
                adapter.items.clear()
                adapter.items.addAll(list!!)
                adapter.notifyDataSetChanged()
            }

            // The emitted value is ignored, and any emission clears needsPrescriptionFile.
            2 -> fragment.viewModel.needsPrescriptionFile.value = false

            else -> {
                // A value that is not a PrescriptionFlow becomes null, which sets isDubaiFlow to
                // false, as does any flow other than DUBAI_FIELDS.
                val flow = value as? PrescriptionFlow
                (fragment.requireActivity() as HomeActivity).homeViewModel.isDubaiFlow =
                    flow == PrescriptionFlow.DUBAI_FIELDS
            }
        }

    }
}
