/*
 * Drives the prescription upload screen. It binds the view model and registers six picker
 * launchers whose results all go to one result handler, told apart by a case number. Once the view
 * is bound, it sets up the attachment list, copies its navigation arguments into the view model
 * and starts loading addresses. Observers send the view model's result, file list, insurance
 * number and ready state to one event observer by case, and a patient selection result to a
 * fragment result handler.
 */
package ae.torvevik.dawak.ui.home.patient.upload_prescription

import app.home.medications.MedicationsAdapter
import ae.torvevik.dawak.arch.base.BaseFragment
import android.net.Uri
import android.view.WindowManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.prescription.upload.Item
import app.deeplink.PrescriptionStatus
import contracts.PickerContract
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.UploadPrescriptionBinding2
import kotlinx.coroutines.launch
import results.FragmentResultHandler
import app.prescription2.launchLoadAddresses
import app.prescription2.UploadPrescriptionResultHandler as MultiCallback
import app.prescription2.UploadEventObserver
import app.prescription2.UploadPrescriptionFragmentArgs

@AndroidEntryPoint
class UploadPrescriptionFragment : Hilt_UploadPrescriptionFragment<UploadPrescriptionBinding2>() {

    val viewModel: UploadPrescriptionViewModel by viewModels()
    /**
     * A restored picker sheet registers itself here through photoPicker; this is null when no
     * sheet is tracked.
     */
    var choosePhotoPicker: ChoosePhotoPickerBottom? = null
    var uploadType = Item.PRESCRIPTION
    lateinit var adapter: MedicationsAdapter

    var pendingUri: Uri? = null
    var pendingKey: String = ""

    /** Path of the media entry a photo is being taken into; pendingUri is its Uri. */
    var pendingPath: String? = null

    /** The open photo picker sheet, which the upload events close. */
    var photoPicker: ChoosePhotoPickerBottom?
        get() = choosePhotoPicker
        set(value) {
            choosePhotoPicker = value
        }

    /** The open photo picker sheet, as the activity results close it. */
    val bottomSheet: ChoosePhotoPickerBottom?
        get() = choosePhotoPicker

    /** The chosen insurance's name, which names a file taken with the camera; "" when none. */
    val insuranceName: String
        get() = viewModel.insuranceName.value.orEmpty()



    /**
     * These are registered as property initializers, so each launcher exists before the fragment
     * is created, as registerForActivityResult requires; the second number tells the shared
     * handler which launcher answered.
     */
    val pickImageLauncher =
        registerForActivityResult(PickerContract(2), MultiCallback(this, 0))

    val takePhotoLauncher =
        registerForActivityResult(PickerContract(3), MultiCallback(this, 1))

    val pickDocumentLauncher =
        registerForActivityResult(PickerContract(7), MultiCallback(this, 2))

    val pickFileLauncher =
        registerForActivityResult(PickerContract(4), MultiCallback(this, 3))

    val cameraLauncher =
        registerForActivityResult(PickerContract(5), MultiCallback(this, 4))

    val galleryLauncher =
        registerForActivityResult(PickerContract(1), MultiCallback(this, 5))




    override fun initViews() {
        binding.apply {
            lifecycleOwner = this@UploadPrescriptionFragment
            viewModel = this@UploadPrescriptionFragment.viewModel
        }
        // Pans the window instead of resizing it when the keyboard opens, so the bound fields stay
        // in place.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    override fun onViewBound() {
        adapter = MedicationsAdapter(requireActivity(), viewModel)
        (binding as UploadPrescriptionBinding2).attachmentList.adapter = adapter
        val args = navArgs<UploadPrescriptionFragmentArgs>().value
        // A prescription id of -1 means none was passed and is stored as null; for example, 42 is
        // kept as 42.
        viewModel.selectedId = if (args.prescriptionId == -1) null else args.prescriptionId

        // A navigatingFor of -1 likewise leaves insuranceRequired unchanged; otherwise insurance
        // is required only for the EX_RESUBMIT and EX_PENDING statuses.
        if (args.navigatingFor != -1) {
            viewModel.insuranceRequired = PrescriptionStatus.fromCode(args.navigatingFor) == PrescriptionStatus.EX_RESUBMIT
                    || PrescriptionStatus.fromCode(args.navigatingFor) == PrescriptionStatus.EX_PENDING
        }
        // Clears any facility left in the shared state before addresses load; postValue applies
        // the null later on the main thread.
        viewModel.selectedFacilityLive.postValue(null)
        viewModel.viewModelScope.launch { viewModel.launchLoadAddresses(this) }
    }

    override fun initObservers() {
        bindTitle(viewModel, viewModel.translate("upload_prescription_title"), true, true)
        // Result and file list follow the view's lifecycle, while insurance number and ready state
        // follow the fragment's own, which outlives a recreated view.
        viewModel.result.observe(viewLifecycleOwner, Observer(UploadEventObserver(this, 0)))
        viewModel.prescriptionFiles.observe(viewLifecycleOwner, Observer(UploadEventObserver(this, 1)))
        viewModel.insuranceNumber.observe(this, Observer(UploadEventObserver(this, 2)))

        viewModel.readyState.observe(this, Observer(UploadEventObserver(this, 3)))


        setFragmentResultListener("PATIENT_SELECTION", FragmentResultHandler(this, 6))
    }


}
