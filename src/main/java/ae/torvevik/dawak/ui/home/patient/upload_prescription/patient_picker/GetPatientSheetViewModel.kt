package ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker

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

    init {
        // Loads the screen's labels
        loadScreenTranslations(ScreenTitles.forScreen(Screen.UploadPrescription))
    }
}
