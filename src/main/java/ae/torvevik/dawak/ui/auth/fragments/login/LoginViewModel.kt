/*
 * Holds the sign-in screen's state: two LiveData flags, the device id and country code that the
 * fragment sets, and the password validator. submitLogin builds a LoginRequest from the
 * destructured result of loginPrefs.t() and deviceId, then performLogin runs it through
 * PerformLoginRequest in viewModelScope; toggleIsEnglish hands the language switch to
 * ToggleLoginStateJob.
 */
package ae.torvevik.dawak.ui.auth.fragments.login

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.auth.LoginRequest
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.HomeApi
import app.api2.HomeApi as PreferencesRepository
import app.auth2.LoginUseCase
import app.auth2.BelmeTraLoginUseCase
import app.ui.base.StateViewModel
import com.google.android.gms.internal.measurement.g1_2
import dagger.hilt.android.lifecycle.HiltViewModel
import app.deeplink.ScreenSource
import helpers.ContextHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui2.LabelTranslator
import app.remote.RemoteDataSource
import app.remote.UserRepository
import app.livedata.FieldValidator
import app.livedata.ValidationRule
import app.ui.signin.PerformLoginRequest
import app.ui.signin.ToggleLoginStateJob

@HiltViewModel
class LoginViewModel @Inject constructor(
    authRepository: UserRepository,
    appLica: Application,
    preferences: HomeApi,
    @JvmField
    val loginPrefs: g1_2,
    val belmeTraLoginUseCase: BelmeTraLoginUseCase,
    val appInfo: LoginUseCase
) : StateViewModel(appLica) {
    val authRepository: UserRepository = authRepository
    /**
     * Typed through the PreferencesRepository import alias, which names the same HomeApi type as
     * the parameter.
     */
    val preferences: PreferencesRepository = preferences

    init {
        updateScreens(listOf(ScreenSource.Login))

    }

    // UI Observables
    @JvmField
    val rememberMe = MutableLiveData(loginPrefs.w())


    @JvmField
    val isEnglish = MutableLiveData(LabelTranslator.language == "en")

    // State fields
    @JvmField
    var deviceId = ""
    @JvmField
    var countryCode = "+971"

    @JvmField
    val passwordValidator: FieldValidator = FieldValidator(
        ValidationRule.PASSWORD,
        appLica.getString(R.string.error_invalid_password)
    )


    fun submitLogin() {

        // When the call yields null, no request is made.
        loginPrefs.t()?.let { (email, password) ->
            val cnic = ContextHelper.formatUsername(email)
            val pwd = password.trim()
            // deviceId is empty until SignInFragment.initViews sets it, so an earlier call sends
            // an empty device token.
            val dId = deviceId.trim()


            performLogin(
                LoginRequest(
                    password = pwd,
                    userName = cnic,
                    deviceToken = dId
                )
            )
        }
    }
    fun performLogin(request: LoginRequest) {
        // The launch is tied to viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { 
            PerformLoginRequest(this@LoginViewModel, request).run()
    }
    }

    /**
     * Switches the app between English and Arabic (ToggleLoginStateJob); the sign-in screen's
     * language sheet runs it.
     */
    suspend fun toggleIsEnglish() = ToggleLoginStateJob(this)()

}
