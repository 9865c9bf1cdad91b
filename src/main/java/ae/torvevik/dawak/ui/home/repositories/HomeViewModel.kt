package ae.torvevik.dawak.ui.home.repositories

import ae.torvevik.dawak.R
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address.AddressRepository
import app.deeplink.AvailabilityStatus
import app.remote.UserRepository
import app.ui.base.StateViewModel
import app.ui.state.Event
import app.livedata.SingleLiveEvent
import app.livedata.ValidationRule
import dagger.hilt.android.lifecycle.HiltViewModel
import home.versioncheck.HomeRefreshCoroutine
import home.versioncheck.VersionCheckCoroutine
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    application: Application,
    val repository: AddressRepository,
    val sessionStore: UserRepository

) : StateViewModel(application) {
    var hasLoadedSettings = false

    var isRefreshing = false

    val errorMessage = MutableLiveData<String>()
    val textEvent: SingleLiveEvent<Event<String>> = SingleLiveEvent()
    val pendingMessage = MutableLiveData<String?>(null)

    /**
     * How the shown destination is framed (bar, padding); DestinationChangeListener sets it on
     * every destination change.
     */
    val availabilityStatus = MutableLiveData(AvailabilityStatus.NORMAL)

    /**
     * Whether the screen opened last came from the bottom navigation bar; the profile menu clears
     * it before opening a screen that is also a tab.
     */
    var fromBottomNav = true

    /**
     * Whether a screen of this activity was opened from the home screen; the add-patient form
     * reads it to know it runs inside the home activity.
     */
    var isFromHome = true

    /**
     * Whether the prescription upload shown is the Dubai pharmacy flow; the upload screen mirrors
     * its flow here.
     */
    var isDubaiFlow = false

    /**
     * Whether the patient picker lists all patients: every flow but the Dubai pharmacy one, which
     * the picker narrows.
     */
    val fetchAllPatients: Boolean
        get() = !isDubaiFlow

    var isEnrolmentInProgress = false

    var isEnrolmentCompleted = false

    /**
     * Whether a prescription was uploaded in this flow; the success screen reads it to offer the
     * prescription upload after a patient is added.
     */
    var showPrescriptionUploadSuccessMessage = false

    /**
     * Whether the signed-in user may still add themselves as a patient; the self-detail form reads
     * it when opened from the home screens.
     */
    var checkForEligibleOnSelf = false


    init {
        val validationRule = ValidationRule.TEXT
        getApplication<Application>().getString(R.string.valid_phone_required)
        // Each coroutine is launched separately, so a long version check does not hold up the home
        // refresh. Both are cancelled when the view model is cleared.
        viewModelScope.launch {
            (VersionCheckCoroutine(this@HomeViewModel)).invoke()
        }
        viewModelScope.launch {
            (HomeRefreshCoroutine(this@HomeViewModel)).invoke()
        }
    }

    /**
     * True while a patient is added from the patient picker of the prescription upload, so the
     * confirmation returns there; false when adding from manage patients.
     */
    var isFromPatientPicker = false
}
