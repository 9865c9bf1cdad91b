/*
 * Keeps the OTP screen's state and runs its resend countdown. startCountdown writes the remaining
 * seconds into countdownSeconds once a second, and countdown exposes that value, never below zero.
 */
package ae.torvevik.dawak.ui.home.otp

import translations.getScreenTranslations as toScreenKey
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import app.deeplink.ScreenSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.state.BaseViewModel
import app.otp.verification.OtpFlow
import javax.inject.Inject

@HiltViewModel
class PhoneOtpViewModel @Inject constructor(homeRepository: HomeRepositoryImpl): BaseViewModel(){

    val repository: HomeApi = homeRepository
    var phoneNumber = ""
    /**
     * Stays -1 until the fragment reads PATIENT_ID.
     */
    var patientId: Int = -1

    val headingLiveData = MutableLiveData("")
    val phoneLiveData = MutableLiveData("")
    var otpFlow = OtpFlow.RE_VERIFY_USER_PHONE_NUMBER
    val otpLiveData = MutableLiveData("")

    init {
        loadScreenTranslations(ScreenSource.OTPScreen.toScreenKey())
    }

    // Countdown
    private var countdownJob: Job? = null
    val countdownSeconds = MutableLiveData<Int>(60)
    val countdown: LiveData<Int> = countdownSeconds.map { seconds ->
        if (seconds > 0) seconds else 0
    }

    fun startCountdown(seconds: Int) {
        // Cancelling the old job first means only the latest countdown writes to countdownSeconds.
        countdownJob?.cancel()
        var current = seconds
        countdownJob = viewModelScope.launch {
            // For 3, the values written are 3, 2 and 1 a second apart, then 0; for zero or less,
            // only 0 is written.
            while (current > 0) {
                countdownSeconds.value = current
                delay(1000)
                current--
            }
            countdownSeconds.value = 0
        }
    }

    fun requestOtpCode() {
        viewModelScope.launch {
        }
    }

}
