package ae.torvevik.dawak.ui.auth.belmetra.login_for_linking

import ae.torvevik.dawak.model.model_classes.BelmeTraUserData
import androidx.lifecycle.SavedStateHandle
import app.auth2.BelmeTraLoginUseCase
import app.deeplink.ScreenSource
import app.livedata.FieldValidator
import app.livedata.ValidationRule
import app.ui.state.BaseViewModel
import androidx.lifecycle.viewModelScope
import belmetra.belmeTraLogin
import kotlinx.coroutines.launch

/**
 * Links an existing account to the BelmeTra profile passed in as "belmeTraData": the user enters
 * the account's password (passwordInput) and belmetra.belmeTraLogin sends it through repository.
 */
class LoginBelmeTraViewModel(
    val repository: BelmeTraLoginUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    init {
        loadScreenTranslations(listOf(ScreenSource.Login))
    }

    /**
     * Read once at construction. It is null when the "belmeTraData" key is absent.
     */
    val userData: BelmeTraUserData? = savedStateHandle["belmeTraData"]

    /**
     * The account's phone number, from the BelmeTra profile; shown on the screen and sent with
     * the password.
     */
    @JvmField
    val countryCode: String = userData?.mobile ?: ""

    val passwordInput: FieldValidator =
        FieldValidator(ValidationRule.REQUIRED, translate("password_placeholder"))

    /**
     * The link button: sends the password with the BelmeTra profile (belmetra.belmeTraLogin).
     */
    fun login() {
        viewModelScope.launch { belmeTraLogin() }
    }
}
