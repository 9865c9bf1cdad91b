package ae.torvevik.dawak.ui.auth.fragments.otp

import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.deeplink.ScreenSource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.otp.OtpFlowType
import app.remote.RemoteDataSource
import app.remote.UserRepository
import app.ui.state.BaseViewModel
import otp.OtpEvent
import otp.OtpEvents

@HiltViewModel
class OtpViewModel @Inject constructor(
    repository: UserRepository,
) : BaseViewModel() {
    val repository: UserRepository = repository
    var loginResponse: LoginResponse? = null

    init {
        loadScreenTranslations(listOf(ScreenSource.OTPScreen))
    }

    var otpType: OtpFlowType = OtpFlowType.SIGNUP
    var userNameForOtp: String = ""
    /**
     * The token the server returned for a verified password OTP (kept in otpCode), else the code
     * just verified; the set or reset password screen sends it with the new password.
     */
    val updatePasswordToken: String get() = otpCode.ifEmpty { otp.value ?: "" }
    val headingText = MutableLiveData("")
    val statusMessage = MutableLiveData("")
    var otpCode: String = ""
    /**
     * Shows 60 until a countdown posts its first value.
     */
    val resendSeconds = MutableLiveData(60)
    private var timerJob: Job? = null

    /**
     * A null value reads as 0.
     */
    val resendCountdown: LiveData<Int> = resendSeconds.map { it ?: 0 }

    /**
     * The code typed into the pin field; the OTP binding writes it back on every change.
     */
    val otp = MutableLiveData("")

    /**
     * Resend is offered once the countdown has run out.
     */
    val enabled: LiveData<Boolean> = resendSeconds.map { (it ?: 0) <= 0 }

    /**
     * The names the OTP binding reads: the countdown, the phone number or email the code goes to,
     * and the flow.
     */
    val timer: LiveData<Int> get() = resendCountdown
    val identifier: String get() = userNameForOtp
    val flowType: OtpFlowType get() = otpType


    fun startCountdown(seconds: Int) {
        // Cancelling first ensures only one timer posts to resendSeconds.
        timerJob?.cancel()
        var remaining = seconds
        // With seconds = 3 it posts 3 at once, then 2, 1 and 0 about one second apart. When
        // seconds is 0 or less it posts only that starting value.
        resendSeconds.postValue(remaining)
        timerJob = viewModelScope.launch {
            while (remaining > 0) {
                kotlinx.coroutines.delay(1000)
                remaining--
                resendSeconds.postValue(remaining)
            }
        }
    }

    /**
     * Posts an OTP event for the fragment (CancelUiCreator case 11).
     */
    fun sendEvent(event: OtpEvent) = publishResult(event)

    /**
     * The stored user is up to date after a verification: the OTP screen closes.
     */
    fun loadUserComplete() = sendEvent(OtpEvents.NAVIGATE_BACK)
}
