package ae.torvevik.dawak.ui.messages

import actions.SuccessMessageAction
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api2.HomeRepositoryImpl as ApiRepository
import app.api2.HomeApi
import app.ui.base.StateViewModel
import app.deeplink.ImageSource
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.remote.UserRepository
import app.ui.state.Event

/**
 * Holds the success screen's state. The screen's fragment fills it in from its arguments.
 */
class SuccessViewModel @Inject constructor(
    apiRepository: ApiRepository,
    userRepository: UserRepository,
    application: Application
) : StateViewModel(application) {

    val repository: HomeApi = apiRepository

    val screenType = MutableLiveData<ImageSource>()
    val orderId = MutableLiveData<String>()
    /**
     * Stays empty until the fragment finds a PATIENT_ID argument. It is sent as-is to
     * notifyPatientAlreadyOtherUser.
     */
    var patientId = ""
    var paymentType: String = ""
    var amount: String = ""
    var transactionNo: String = ""
    var prescriptionId: String = ""

    val title = MutableLiveData("")
    val subtitle = MutableLiveData("")
    /**
     * True means hidden. The fragment sets both again for each screen type it shows.
     */
    val hidePrimaryBtn = MutableLiveData(true)
    val hideSecondaryBtn = MutableLiveData(true)

    val prescriptionUploaded = MutableLiveData<Boolean>(false)

    /** Whether the primary button shows: the opposite of hidePrimaryBtn. */
    val primaryButtonVisible: LiveData<Boolean> = hidePrimaryBtn.map { !it }

    /** Whether the secondary button shows: the opposite of hideSecondaryBtn. */
    val secondaryButtonVisible: LiveData<Boolean> = hideSecondaryBtn.map { !it }

    /**
     * For PATIENT_ALREADY_OTHER_USER this only calls the API and emits no CONTINUE, so the
     * fragment does not go back.
     */
    fun onContinueClicked() {
        if (screenType.value == ImageSource.PATIENT_ALREADY_OTHER_USER) {
            viewModelScope.launch {
                repository.notifyPatientAlreadyOtherUser(patientId)
            }
        } else {
            mutableResult.value =
                Event(SuccessMessageAction.CONTINUE)
        }
    }

    fun onSecondaryActionClicked() {
        mutableResult.value =
            Event(SuccessMessageAction.SECONDARY_ACTION)
    }

    /** Whether the prescription was uploaded in this flow. */
    val prescriptionCompleteData: MutableLiveData<Boolean> get() = prescriptionUploaded

    /** The payment's transaction number. */
    val transactionId: String get() = transactionNo
}
