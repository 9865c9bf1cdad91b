package ae.torvevik.dawak.ui.home.patient.upload_prescription

import ae.torvevik.dawak.model.schema.home.FacilityType
import ae.torvevik.dawak.model.schema.profile.AddressModel
import ae.torvevik.dawak.model.schema.profile.request.InsuranceType
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSArgs
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSItem
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBSListType
import androidx.lifecycle.viewModelScope
import app.prescription2.ShowBSMedicalFacility
import app.prescription2.launchSubmitPrescription
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.state.BaseViewModel
import app.ui.state.Event
import callbacks.UploadPrescriptionCallbacks
import com.google.android.gms.internal.measurement.v_2
import files.FileLoader
import app.ui2.LabelTranslator
import app.prescription2.UploadEvent.AddressListState as UploadFileAction
import app.prescription3.PrescriptionLoader as FacilityRepository
import app.prescription3.DubaiPrescriptionUploader as FileRepository
import app.prescription3.PrescriptionUploader as InsuranceRepository
import title.ScreenTitles
import app.deeplink.ScreenSource as Screen
import app.deeplink.ScreenSource
import app.deeplink.PrescriptionStatus as UploadStatus
import app.prescription.upload.PrescriptionFileStatus as FileStatus
import app.prescription.upload.Item as UploadType
import app.prescription.upload.FileDataUi as UploadedFile
import app.prescription2.PaymentSource
import app.prescription2.UploadPrescriptionFunctions

/**
 * UploadPrescriptionViewModel
 *
 * Orchestrates:
 *  - the facility selection
 *  - insurance details + card uploads
 *  - prescription file uploads
 */
class UploadPrescriptionViewModel constructor(
    val repository: v_2,
    val facilityRepository: FacilityRepository,
    val insuranceRepository: InsuranceRepository,
    val fileRepository: FileRepository,
    val fileLoader: FileLoader
) : BaseViewModel() {

    /**
     * Plain fields, not LiveData: changing them does not refresh any derived value until one of
     * that value's sources changes.
     */
    var selectedId: Int? = null
    var insuranceRequired = false
    var selectedFacility: FacilityType? = null

    val hasInsuranceCard = MutableLiveData(false)

    val facilities = arrayListOf<FacilityType>()
    val selectedFacilityLive: MutableLiveData<FacilityType?> = MutableLiveData(null)
    /**
     * Same instance as selectedFacilityLive, so a post to either one is seen by observers of both.
     */
    val facilityResult = selectedFacilityLive
    val errorMessage = MutableLiveData<AddressModel?>()
    val searchQuery = MutableLiveData("")
    val titleResId: MutableLiveData<Int> = MutableLiveData(2131362459)
    val titleText: LiveData<PaymentSource> =
        titleResId.map { resId -> UploadPrescriptionFunctions.paymentMethodFromId(resId) as PaymentSource }

    /** The checked payment radio button's id: the same LiveData as titleResId. */
    val paymentTypeResId get() = titleResId

    /**
     * Recomputed only when the title or the facility changes, and only while something observes
     * it. A null facility always makes it false.
     */
    val readyState = MediatorLiveData<Boolean>().apply {
        addSource(titleText) { value = computeReady() }

        addSource(facilityResult) { value = computeReady() }
    }

    val submitEnabled = readyState.map { ready ->
        ready
    }

    /** index of last‑selected patient, or -1 if none */
    var selectedPosition = -1

    /** "Select patient" label */
    val patientPrompt =
        MutableLiveData(LabelTranslator.translateOn("select_patient", ScreenSource.UploadPrescription))

    /** raw insurance options */
    var insuranceTypes: List<InsuranceType> = listOf()

    /** insurance name for UI */
    val selectedInsurance = MutableLiveData<InsuranceType?>(null)

    val insuranceName = selectedInsurance.map {
        it?.name
    }

    /** whether an insurance is selected */
    val hasInsurance = MutableLiveData(false)

    /**
     * whether to show front/back card upload UI.
     */
    val needsInsuranceCard = MutableLiveData(false)

    val uploadStatus = MutableLiveData(UploadStatus.EX_PENDING)
    val insuranceNumber = MutableLiveData("")

    val needsPrescriptionFile = MutableLiveData(false)
    val isUploadEnabled = MutableLiveData(true)

    /**
     * user may continue:
     */
    val canContinue = MediatorLiveData<Boolean>().apply {
        // Recomputed on these two sources; hasInsurance, insuranceNumber and the card statuses are
        // added in init, once they are initialised.
        addSource(needsPrescriptionFile) { value = computeCanContinue() }
        addSource(readyState) { value = computeCanContinue() }
    }

    val frontCardFile = MutableLiveData<UploadedFile?>()
    val backCardFile = MutableLiveData<UploadedFile?>()
    val prescriptionFiles = MutableLiveData(ArrayList<UploadedFile>())

    val prescriptionFileNames = MediatorLiveData<Any?>().apply { addSource(prescriptionFiles) { value = it.map { f -> f.fileName } } }

    /** validation message for front card */
    val frontCardMessage = MediatorLiveData<String?>().apply {
        addSource(needsInsuranceCard) { value = getFrontCardError(this@UploadPrescriptionViewModel) }
        addSource(frontCardFile) { value = getFrontCardError(this@UploadPrescriptionViewModel) }
    }

    /** validation message for back card */
    val backCardMessage = MediatorLiveData<String?>().apply {
        addSource(needsInsuranceCard) { value = getBackCardError(this@UploadPrescriptionViewModel) }
        addSource(backCardFile) { value = getBackCardError(this@UploadPrescriptionViewModel) }
    }

    /** true while the front card has no validation message */
    val frontCardStatus: LiveData<Boolean> = frontCardMessage.map { message ->
        message == null
    }

    /** true while the back card has no validation message */
    val backCardStatus: LiveData<Boolean> = backCardMessage.map { message ->
        message == null
    }

    val facilityLabel = readyState.map { ready ->
        if (ready) {
            translate("health_partner")
        } else {
            translate("healthcare_partner")
        }
    }
    val facilityHint = readyState.map { ready ->
        if (ready) {
            translate("search")
        } else {
            translate("select_healthcare_partner")
        }
    }

    init {
        // show blank progress with the screen title
        showBlankProgress(ScreenTitles.forScreen(ScreenSource.UploadPrescription))
        canContinue.addSource(hasInsurance) { canContinue.value = computeCanContinue() }
        canContinue.addSource(insuranceNumber) { canContinue.value = computeCanContinue() }
        canContinue.addSource(frontCardStatus) { canContinue.value = computeCanContinue() }
        canContinue.addSource(backCardStatus) { canContinue.value = computeCanContinue() }
    }

    /**
     * Declared after every other property, so the callbacks receive an instance whose fields are
     * already initialised.
     */
    val callbacks = UploadPrescriptionCallbacks(this)

    /** The screen's one-time events: the same stream as result, which UploadEventObserver reads. */
    val actionEvent get() = mutableResult

    /** The patient picked on the patient picker; null until one is picked (the id the upload sends, selectedPosition). */
    var selectedPatientId: Int?
        get() = selectedPosition.takeIf { it != -1 }
        set(value) {
            selectedPosition = value ?: -1
        }

    /** The name of the picked patient. */
    val selectedPatientName = MutableLiveData<String?>()

    /**
     * Checker for Combined screen
     */
    private fun computeCanContinue(): Boolean {
        val hasInsu = hasInsurance.value == true
        // With no insurance selected, the user can never continue, whatever else is filled in.
        if (!hasInsu) return false
        return selectedId != null
                && insuranceNumber.value.orEmpty().isNotBlank()
                && !selectedFacility?.value.isNullOrBlank()
                && frontCardStatus.value == true
                && backCardStatus.value == true
    }

    fun selectFacility(facility: String) {
        // postValue can be called off the main thread and applies later. A name with no matching
        // facility posts null, which clears the selection and makes readyState false.
        selectedFacilityLive.postValue(facilities.find { it ->
            it.value == facility
        }
        )
    }

    private fun computeReady(): Boolean =
        titleText.value.toString().isNotEmpty()
                && selectedFacilityLive.value != null

    /** Requests a file for [type]; at most three prescription files are allowed. */
    fun requestUpload(type: UploadType) {
        if (type == UploadType.PRESCRIPTION) {
            val current = prescriptionFiles.value
            // More than two means three are already attached. With 3 files the request is refused;
            // with 2 it goes ahead. Card uploads have no limit because they replace a single file.
            if (current != null && current.size > 2) {
                showError(translate("you_upload_only") + " 3 " + translate("files_under_prescription"))
                return
            }
        }
        // Only emits the request; the observer performs the actual file picking.
        actionEvent.value = Event(UploadFileAction(type))
    }

    /** Opens the patient picker (the form's patient card). */
    fun openPatientPicker() {
        actionEvent.value = Event(app.prescription2.UploadEvent.OpenPatientPicker)
    }

    /** Offers the healthcare partners in the app's bottom sheet, the chosen one checked. */
    fun openFacilities() {
        val items = facilities.map { DawakBSItem(it.value, it == selectedFacilityLive.value) }
        actionEvent.value = Event(ShowBSMedicalFacility(DawakBSArgs(translate("select_healthcare_partner"), "", items, DawakBSListType.NormalList)))
    }

    /** Offers the insurance types in the app's bottom sheet, the chosen one checked. */
    fun openInsuranceTypes() {
        actionEvent.value = Event(app.prescription2.UploadEvent.SamsungPayManager(insuranceTypes.map { it.name }, selectedInsurance.value?.name))
    }

    /**
     * Sends the form: a new prescription, or the edit of the one opened for resubmission
     * (selectedId); the insurance plan and both sides of the card go with it when it is paid by
     * insurance.
     */
    fun submit() {
        viewModelScope.launch {
            launchSubmitPrescription(this, selectedInsurance.value?.name.orEmpty(),
                frontCardFile.value ?: UploadedFile("", null), backCardFile.value ?: UploadedFile("", null))
        }
    }

    fun selectInsurance(name: String?) {
        // A null or blank name counts as no insurance. selectedInsurance becomes null when no
        // option matches.
        hasInsurance.value = !name.isNullOrBlank()
        selectedInsurance.value = insuranceTypes.firstOrNull { it.name == name }
    }

    fun setBackCard(url: String?, fileName: String) {
        backCardFile.value = UploadedFile(fileName, url)
    }

    fun setFrontCard(url: String?, fileName: String) {
        frontCardFile.value = UploadedFile(fileName, url)
    }

    fun addPrescriptionFile(url: String?, fileName: String) {
        val list = prescriptionFiles.value
        // The list is changed in place, so it must be set again to notify observers such as
        // prescriptionFileNames. If the list is null, nothing is added and null is set again.
        list?.add(UploadedFile(fileName, url))
        prescriptionFiles.value = list
    }

    /**
     * JvmStatic exposes these as static methods for Java callers. A missing card is checked before
     * a rejected one, so the missing-card message wins.
     */
    companion object {
        @JvmStatic
        fun getBackCardError(model: UploadPrescriptionViewModel): String? {
            val needsCard = model.needsInsuranceCard.value == true
            val backCard = model.backCardFile
            if (needsCard) {
                // A missing back card counts only when cards are needed and insuranceRequired is
                // set.
                if (backCard.value?.fileUrl == null && model.insuranceRequired) {
                    return model.translate("insurance_card_back")
                }
            }
            if (backCard.value?.status == FileStatus.RejectedAction) {
                // A rejected card is flagged only if it still has a URL.
                if (backCard.value?.fileUrl != null && model.insuranceRequired) {
                    return model.translate("validation_resubmit_insurance_back")
                }
            }
            return null
        }

        @JvmStatic
        fun getFrontCardError(model: UploadPrescriptionViewModel): String? {
            val needsCard = model.needsInsuranceCard.value == true
            val frontCard = model.frontCardFile
            if (needsCard) {
                // Same rules as the back card, for the front card.
                if (frontCard.value?.fileUrl == null && model.insuranceRequired) {
                    return model.translate("insurance_card_front")
                }
            }
            if (frontCard.value?.status == FileStatus.RejectedAction) {
                if (frontCard.value?.fileUrl != null && model.insuranceRequired) {
                    return model.translate("validation_resubmit_insurance_front")
                }
            }
            return null
        }
    }
}
