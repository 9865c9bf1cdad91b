/*
 * View model behind the BelmeTra sign-up screen. Creating it loads the sign-up screen's
 * translations, shows progress and starts loadPolicies in viewModelScope. The fragment reads its
 * label through translate and sends API errors from its result observer to handleError, which
 * shows the message.
 */
package ae.torvevik.dawak.ui.auth.belmetra.register_uae_pass

import ae.torvevik.dawak.model.model_classes.BelmeTraUserData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.remote.RemoteDataSource
import app.remote.UserRepository
import app.deeplink.ScreenSource
import translations.getScreenTranslations as asArgs
import app.auth2.BelmeTraLoginUseCase
import app.ui.state.BaseViewModel
import policy.loadPolicies
import ae.torvevik.dawak.model.schema.home.PrivacyPolicyResponse as ParsedAddress

@HiltViewModel
class RegisterBelmeTraViewModel @Inject constructor(
    authRepository: UserRepository,
    val sessionManager: BelmeTraLoginUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val authRepository: RemoteDataSource = authRepository

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this block runs
     * after authRepository is set but before isLoading2, items and userData are initialised.
     */
    init {
        loadScreenTranslations(ScreenSource.SignUp.asArgs())
        showProgress("")

        viewModelScope.launch {
            loadPolicies(this@RegisterBelmeTraViewModel)
        }

    }

    val isLoading2 = MutableLiveData(true)

    val items: ArrayList<ParsedAddress> = ArrayList()

    /**
     * Read once at construction. It is null when the "belmeTraData" key is absent.
     */
    val userData: BelmeTraUserData? = savedStateHandle["belmeTraData"]

    /**
     * Shows a failed call's message to the user.
     */
    fun handleError(error: ae.torvevik.dawak.model.network.ApiError) {
        showError(error.message ?: "")
    }
}
