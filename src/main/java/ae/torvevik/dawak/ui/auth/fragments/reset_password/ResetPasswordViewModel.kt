package ae.torvevik.dawak.ui.auth.fragments.reset_password

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth2.SetPasswordUseCase
import app.ui.base.StateViewModel
import app.databinding.ClickCallback
import app.deeplink.ScreenSource
import kotlinx.coroutines.launch
import app.remote.RemoteDataSource as DataSource
import app.remote.RemoteDataSource
import app.resetpassword.NotFalsePredicate
import app.resetpassword.RuleIconUpdater
import app.callbacks2.CallbackRouterAppCases as CallbackRouter
import screens.ScreenUtils

class ResetPasswordViewModel(
    authRepository: RemoteDataSource,
    val sessionManager: SetPasswordUseCase,
    val networkChecker: ClickCallback,
    val localeStore: CallbackRouter,
    application: Application
) : StateViewModel(application) {

    val authRepository: DataSource = authRepository
    val isUpdatePassword: MutableLiveData<Boolean>
    var userNameForOtp: String
    var updatePasswordToken: String
    val errorMessage: MutableLiveData<String>
    val successMessage: MutableLiveData<String>
    val isButtonEnabled: MutableLiveData<Boolean>
    val updateModeTitle: LiveData<Boolean>
    val firstIconRes: MutableLiveData<Int>
    val secondIconRes: MutableLiveData<Int>
    val thirdIconRes: MutableLiveData<Int>
    val fourthIconRes: MutableLiveData<Int>
    val fifthIconRes: MutableLiveData<Int>

    init {
        updateScreens(
            ScreenUtils.screensOf(ScreenSource.SetPassword)
        )
        isUpdatePassword = MutableLiveData(false)
        userNameForOtp = ""
        updatePasswordToken = ""
        errorMessage = MutableLiveData<String>()
        successMessage = MutableLiveData<String>()
        isButtonEnabled = MutableLiveData(true)
        updateModeTitle = isUpdatePassword.map(NotFalsePredicate)
        firstIconRes = MutableLiveData(2131231399)
        secondIconRes = MutableLiveData(2131231399)
        thirdIconRes = MutableLiveData(2131231399)
        fourthIconRes = MutableLiveData(2131231399)
        fifthIconRes = MutableLiveData(2131231399)
    }

    /**
     * The result events the reset jobs post (PasswordSet, PasswordUpdated, DONE): the same
     * LiveData as result.
     */
    val uiEvent = mutableResult

    /**
     * The password-updated sheet was closed: the reset is complete (DONE).
     */
    fun onPasswordUpdated() {
        app.resetpassword.runResetSuccess(this)
    }

    /**
     * The biometric-login check box's value, sent with the new password: the same LiveData as
     * isButtonEnabled.
     */
    val flagMap: MutableLiveData<Boolean>
        get() = isButtonEnabled

    /** The same LiveData, under the name the check box's two-way listener writes it by. */
    val checkedState: MutableLiveData<Boolean>
        get() = isButtonEnabled

    /**
     * The label of key on this screen, in the form the binding calls it; the same as translate.
     */
    fun translation(key: String): String = translate(key)

    fun submitPassword(password: String) {
        viewModelScope.launch { RuleIconUpdater.updateRuleIcons(this@ResetPasswordViewModel, password) }
    }
}
