package ae.torvevik.dawak.ui.home.repositories

import ae.torvevik.dawak.R
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address.AddressRepository
import app.remote.UserRepository
import app.ui.base.StateViewModel
import app.ui.state.Event
import app.livedata.SingleLiveEvent
import app.livedata.ValidationRule
import dagger.hilt.android.lifecycle.HiltViewModel
import home.versioncheck.HomeRefreshCoroutine
import home.versioncheck.VersionCheckCoroutine
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    application: Application,
    val repository: AddressRepository,
    val sessionStore: UserRepository

) : StateViewModel(application) {
    var hasLoadedSettings = false

    var isRefreshing = false

    val errorMessage = MutableLiveData<String>()
    val textEvent: SingleLiveEvent<Event> = SingleLiveEvent()
    val pendingMessage = MutableLiveData<String?>(null)


    init {
        val validationRule = ValidationRule.TEXT
        app.getString(R.string.valid_phone_required)
        // Each coroutine is launched separately, so a long version check does not hold up the home
        // refresh. Both are cancelled when the view model is cleared.
        viewModelScope.launch {
            (VersionCheckCoroutine(this@HomeViewModel)).invoke()
        }
        viewModelScope.launch {
            (HomeRefreshCoroutine(this@HomeViewModel)).invoke()
        }
    }
}
