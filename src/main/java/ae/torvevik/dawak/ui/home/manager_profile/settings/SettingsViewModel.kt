/*
 * Holds the settings screen state: version and language text, the notification and biometric
 * switches, the password fields and the device's biometric capability. At construction it logs the
 * screen, checks BiometricManager once, derives biometricAvailable from that check and loads the
 * notification flag in a coroutine. The later @JvmField names are aliases of the same LiveData
 * objects, so a write through either name is seen through both.
 */
package ae.torvevik.dawak.ui.home.manager_profile.settings

import analytics.mParameterValue
import com.microsoft.appcenter.analytics.Analytics
import android.app.Application
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import javax.inject.Inject as ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.g1_2
import app.api2.HomeApi
import app.api2.HomeApi as HomeRepository
import app.databinding.ClickCallback
import kotlinx.coroutines.launch
import app.common2.TokenStore
import app.deeplink.ScreenSource
import biometric.BiometricStatus
import app.ui.base.StateViewModel
import app.remote.UserRepository as UserDataSource
import app.remote.UserRepository

class SettingsViewModel @ViewModelInject constructor(
    homeApi: HomeApi,
    userRepository: UserRepository,
    application: Application,
    val biometricHelper: g1_2,
    persistenceManager: TokenStore,
    biometricClient: ClickCallback
) : StateViewModel(application) {


    lateinit var homeRepository: HomeRepository
    val userDataSource: UserDataSource = userRepository
    /**
     * Read once at construction and defaults to false. A later change to the preference is not
     * seen by this instance.
     */
    val IS_UAE_PASS_USER = persistenceManager.commonPrefs.getBoolean("IS_UAE_PASS_USER", false)
    val appVersion = MutableLiveData("")
    val languageCode = MutableLiveData("")
    val languageDisplayName = MutableLiveData("")
    val isOrderUpdateOn = MutableLiveData(false)
    /**
     * Seeded once from biometricHelper.w() at construction.
     */
    val mutableIsBiometricSwitchOn = MutableLiveData(biometricHelper.w())
    /**
     * The check asks for weak biometrics or the device credential. BIOMETRIC_SUCCESS maps to READY
     * and no hardware to NO_HARDWARE. Nothing enrolled maps to NEED_TO_ENROLL. Every other code
     * also falls into NO_HARDWARE; for example, BIOMETRIC_ERROR_HW_UNAVAILABLE does.
     */
    @JvmField val biometricStatus = MutableLiveData(
        when (BiometricManager.from(biometricClient.application as Application)
            .canAuthenticate(BIOMETRIC_WEAK or DEVICE_CREDENTIAL)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                BiometricStatus.READY
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                BiometricStatus.NO_HARDWARE
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                BiometricStatus.NEED_TO_ENROLL
            }
            else -> {
                BiometricStatus.NO_HARDWARE
            }
        }
    )

    /**
     * Only NO_HARDWARE yields false, so NEED_TO_ENROLL still counts as available.
     */
    @JvmField val biometricAvailable: LiveData<Boolean> = biometricStatus.map {
        it != BiometricStatus.NO_HARDWARE
    }

    init {
        Analytics.trackEvent(ScreenSource.Settings.mParameterValue())
        // Comparing with true turns a null answer into false. The switch reads false until this
        // coroutine finishes.
        viewModelScope.launch {
            isOrderUpdateOn.value = userDataSource.isNotificationOn() == true
        }
    }

    /**
     * The screen's labels, which SettingsBinding2 reads through translate() on its first bind.
     */
    init {
        updateScreens(listOf(ScreenSource.Settings))
    }

    /**
     * The names the settings binding (SettingsBinding2) and the settings coroutines read: the
     * switches above, the biometric preferences, the password fields and the two event streams.
     */
    @JvmField val biometricEnabled = mutableIsBiometricSwitchOn
    @JvmField val notificationEnabled = isOrderUpdateOn
    @JvmField val biometricPrefs: g1_2 = biometricHelper

    /**
     * UAE Pass users sign in without a password, so the password section is hidden for them.
     */
    @JvmField val isHidden: Boolean = IS_UAE_PASS_USER

    @JvmField val oldPassword = MutableLiveData<String>("")
    /**
     * A getter over oldPassword, so both names refer to the same LiveData.
     */
    val currentPassword: MutableLiveData<String> get() = oldPassword
    @JvmField val newPassword = MutableLiveData<String>("")
    @JvmField val confirmPassword = MutableLiveData<String>("")

    val repository: UserRepository get() = userDataSource
    /**
     * These getters return the base class's mutableResult and state objects under the names the
     * binding reads.
     */
    val navigationEvent get() = mutableResult
    val messageEvent get() = state

}
