package ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.state.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.api2.HomeApi as PatientRepository
import app.api2.HomeRepositoryImpl as PatientRepositoryImpl
import title.ScreenTitles
import app.deeplink.ScreenSource as Screen

/**
 * GetPatientSheetViewModel
 *
 * Holds the patient list for the patient picker sheet.
 */
@HiltViewModel
class GetPatientSheetViewModel @Inject constructor(patientRepository: PatientRepositoryImpl) : BaseViewModel() {

    /**
     * Exposed as the interface type, so callers depend only on PatientRepository.
     */
    val repository: PatientRepository = patientRepository

    /**
     * All patients.
     */
    val patientList = MutableLiveData<List<Any?>?>()

    /**
     * What the sheet redraws its list on: every new patient list.
     */
    val uiEvent: LiveData<List<Any?>?> get() = patientList

    init {
        // Loads the screen's labels
        loadScreenTranslations(ScreenTitles.forScreen(app.deeplink.ScreenSource.UploadPrescription))
    }

    /**
     * The patients the picker lists, as loaded patient records; the one chosen before is marked
     * isSelected.
     */
    val patients = MutableLiveData<List<ae.torvevik.dawak.model.schema.home.DependentPatients>?>()
}
