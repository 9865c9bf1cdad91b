package ae.torvevik.dawak.ui.auth.fragments.patient_added

import androidx.lifecycle.MutableLiveData
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import app.deeplink.ImageSource
import app.deeplink.ScreenSource
import app.ui.state.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class PatientAddedViewModel @Inject constructor(
    repositoryImpl: HomeRepositoryImpl
) : BaseViewModel() {
    val repository: HomeApi = repositoryImpl

    init {
        loadScreenTranslations(
            listOf(
                ScreenSource.SuccessPatientAddedAlreadyAdded,
                ScreenSource.SuccessRegisterPatient,
                ScreenSource.SuccessPatientAddedByOtherUser
            )
        )
    }

    /**
     * Stays empty when no "PATIENT_ID" argument is given, and that empty value is what the result
     * then carries.
     */
    var patientId = ""
    var linkedWithDifferentUser = false
    /**
     * Drives the image, and lets the fragment tell whether any link-flag branch changed it from
     * PATIENT_ADDED.
     */
    @JvmField
    val state = MutableLiveData(ImageSource.PATIENT_ADDED)
    @JvmField
    val ctaActionOne = MutableLiveData(translate("cta_action_one"))
    @JvmField
    val goToLoginText = MutableLiveData(translate("cta_go_to_login"))
    @JvmField
    val titleText = MutableLiveData(translate("paitent_title"))
    @JvmField
    val descriptionText = MutableLiveData(
        ImageSource.descriptionFor(null, ImageSource.PATIENT_ADDED, "")
    )

    /**
     * Set when the patient must be created again before going on; the primary button then runs
     * CreatePatientCoroutine instead of posting its event.
     */
    @JvmField
    var shouldCreatePatient = false

    /**
     * Where the binding posts which button was pressed: the same stream as result.
     */
    @JvmField
    val appState = mutableResult

    /** Called once the create request has been launched: the next press posts the event. */
    fun onContinueFinished() {
        shouldCreatePatient = false
    }
}
