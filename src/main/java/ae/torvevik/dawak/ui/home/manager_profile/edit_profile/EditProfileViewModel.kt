/*
 * Holds the edit profile state as LiveData shared by the edit screen and its sheets. Separate task
 * classes receive this instance and act on its fields. On creation it starts loading the login
 * info, the screen translations and the user profile. A contact change runs setContactType, then
 * validateAndUpdate, then updateContact, which launches UploadProfileTask. The OTP sheets use
 * startOtpTimer and resendCountdown for the resend countdown. All work runs in viewModelScope and
 * stops when the view model is cleared.
 */
package ae.torvevik.dawak.ui.home.manager_profile.edit_profile

import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import profile.edit.tasks.ContactType
import profile.edit.tasks.LoadLoginInfoTask
import profile.edit.tasks.LoadUserProfileTask
import profile.edit.tasks.ResendCountdownTask
import profile.edit.tasks.SendOtpTask
import profile.edit.tasks.UploadProfileTask

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.ui2.LabelTranslator
import app.remote.UserRepository
import app.api2.HomeRepositoryImpl
import app.deeplink.ScreenSource
import profile.EditProfileRepository
import util.normalizePhoneNumber
import app.ui.state.BaseViewModel

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    val repository: HomeRepositoryImpl,
    val remoteDataSource: UserRepository,
    val profileRepository: EditProfileRepository
) : BaseViewModel() {
    /**
     * Starts as true, so the screen begins in the loading state.
     */
    override val isLoading = MutableLiveData<Boolean>(true)

    /**
     * Keeps the running countdown so that a new startOtpTimer call can cancel it first.
     */
    var timerJob: Job? = null

    @JvmField val loginResponse = MutableLiveData<LoginResponse>()

    @JvmField val firstName = MutableLiveData<String>("")

    @JvmField val lastName = MutableLiveData<String>("")

    /**
     * Whether the stored user was added by hand rather than through an identity service.
     */
    val wallet = MutableLiveData<Boolean>()

    val initialPhoneNumber = loginResponse.value?.phoneNumber ?: ""

    val initialEmail = loginResponse.value?.email ?: ""

    val phoneInput = MutableLiveData<String>("")

    val emailInput = MutableLiveData<String>("")

    /**
     * Defaults to "+971". EnterPhoneOrEmailBottomSheet sets the same value each time it opens for
     * a number.
     */
    @JvmField
    val countryCode = MutableLiveData<String>("+971")
    /**
     * The type last chosen through setContactType. It stays OTHER until that is called.
     */
    @JvmField var updateType = ContactType.OTHER

    /**
     * The confirmation dialog's yes for the new e-mail or number: checks it and sends the update
     * (validateAndUpdate), which goes on to the OTP.
     */
    fun setContactType(type: ContactType) {
        updateType = type
        validateAndUpdate(type)
    }


    val otpInput = MutableLiveData<String>("")

    /**
     * The three launches are not chained. LoadLoginInfoTask and LoadUserProfileTask run as
     * separate coroutines, and this code does not fix which one finishes first.
     */
    init {
        fetchProfile()
        loadScreenTranslations(
            listOf(
                ScreenSource.UpdateProfile,
                ScreenSource.PhoneUpdatedBottomSheet,
                ScreenSource.EmailUpdatedBottomSheet,
                ScreenSource.UpdateEmailBottomSheet
            )
        )
        viewModelScope.launch { LoadUserProfileTask(this@EditProfileViewModel).run() }
    }

    val resendSeconds = MutableLiveData(60)

    /**
     * The map turns seconds into text. 45 becomes "45s", and 0 or anything below it becomes "0s".
     */
    val resendCountdown: LiveData<String> = resendSeconds.map { seconds ->
        if (seconds > 0) "${seconds}s" else "0s"
    }

    /**
     * Each branch checks the value in order: empty gives a "required" error, a value equal to the
     * stored one gives a "same value" error, and anything else is sent. Types other than EMAIL and
     * NUMBER do nothing.
     */
    fun validateAndUpdate(type: ContactType) {
        when (type) {
            ContactType.EMAIL -> {
                emailInput.value = countryCode.value
                when {
                    emailInput.value.isNullOrEmpty() ->
                        showError(
                            LabelTranslator.translateOn(
                                "validation_email_required",
                                ScreenSource.UpdateEmailBottomSheet
                            )
                        )
                    // equals on a nullable String is null-tolerant. A stored login with no e-mail
                    // simply fails the match.
                    emailInput.value.equals(loginResponse.value?.email) ->
                        showError(
                            LabelTranslator.translateOn(
                                "msg_same_email",
                                ScreenSource.UpdateEmailBottomSheet
                            )
                        )
                    else -> updateContact(ContactType.EMAIL, emailInput.value ?: "")
                }
            }

            ContactType.NUMBER -> {
                phoneInput.value = countryCode.value
                when {
                    phoneInput.value.isNullOrEmpty() ->
                        showError(
                            LabelTranslator.translateOn(
                                "validation_phone_required",
                                ScreenSource.UpdatePhoneBottomSheet
                            )
                        )
                    phoneInput.value.equals(loginResponse.value?.phoneNumber) ->
                        showError(
                            LabelTranslator.translateOn(
                                "msg_same_phone_number",
                                ScreenSource.UpdatePhoneBottomSheet
                            )
                        )
                    else -> updateContact(ContactType.NUMBER, phoneInput.value.normalizePhoneNumber())
                }
            }
           else ->{

            }
        }
    }

    /**
     * Cancelling first means only one countdown runs at a time. The IntRef gives
     * ResendCountdownTask a mutable counter that starts at the given seconds, for example 60 from
     * VerifyOtpBottomSheet.
     */
    fun startOtpTimer(seconds: Int) {
        timerJob?.cancel()
        val time = Ref.IntRef()
        time.element = seconds
        timerJob = viewModelScope.launch { ResendCountdownTask(this@EditProfileViewModel, time).run() }
    }

    companion object {

        /**
         * Defaults to PROFILE with an empty value. updateContact changes no field for that type
         * and only launches the upload.
         */
        @JvmStatic
        fun EditProfileViewModel.submitProfileUpdate(
            contactType: ContactType = ContactType.PROFILE,
        ) {
            updateContact(contactType, "")
        }

    }

    /**
     * For EMAIL or NUMBER, the value is written into the current LoginResponse object in place.
     * The LiveData is not given a new value, so its observers are not notified. If loginResponse
     * has no value, nothing is written, but the upload is still launched.
     */
    fun updateContact(type: ContactType, value: String) {
        if (type == ContactType.EMAIL)
            loginResponse.value?.email = value
        else if (type == ContactType.NUMBER)
            loginResponse.value?.phoneNumber = value
        viewModelScope.launch { UploadProfileTask(this@EditProfileViewModel, type).run() }
    }

    /**
     * Passes the value and type to SendOtpTask without the checks that validateAndUpdate makes.
     */
    fun sendUpdate(type: ContactType, value: String) {
        viewModelScope.launch { SendOtpTask(this@EditProfileViewModel, value, type).run() }
    }

    /**
     * Also called from init. Calling it again launches another LoadLoginInfoTask alongside any
     * that is still running.
     */
    fun fetchProfile() {
        viewModelScope.launch { LoadLoginInfoTask(this@EditProfileViewModel).run() }
    }

}
