package ae.torvevik.dawak.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address.AddressRepository
import app.remote.UserRepository
import app.ui.state.BaseViewModel
import app.ui.state.Event
import kotlinx.coroutines.launch
import splash.SplashAction
import splash.SplashInitFlow

/**
 * The launcher's start-up work (language, address and label sync, session check), run by
 * SplashInitFlow as soon as the view model is made; a signed-in result comes through result, the
 * other routes through navigationEvent.
 */
class SplashViewModel(
    val userRepository: UserRepository,
    val addressRepository: AddressRepository
) : BaseViewModel() {

    val navigationEvent = MutableLiveData<Event<SplashAction>>()

    init {
        viewModelScope.launch { SplashInitFlow(this@SplashViewModel).run(this) }
    }

    /**
     * True when a signed-in session is stored on this device.
     */
    suspend fun loadSplashState(): Boolean = userRepository.appManager.isUserLoggedIn()
}
