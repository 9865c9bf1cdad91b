package ae.torvevik.dawak.ui.home.home_fragment.home_view

import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.deeplink.ScreenSource
import app.remote.UserRepository
import app.ui.state.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import home.HomeDataModel
import home.HomeInitSuspend
import home.QuickActionEvent
import app.ui.state.Event
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.SettingsRequest

/**
 * The dashboard: counters, banners, the signed-in user's header and profile completion, loaded
 * from dashboard/v2/data through settingsRequest. Taps on the screen and each loaded dashboard go
 * out on mutableResult.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    val settingsRequest: SettingsRequest,
    val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * True until the first load has ended; the profile placeholder is shown meanwhile.
     */
    @JvmField
    val isLoading3 = MutableLiveData(true)

    /**
     * The signed-in user, whose name and picture head the dashboard.
     */
    @JvmField
    val headerText = MutableLiveData<LoginResponse>()

    /**
     * How complete the user's profile is, in percent.
     */
    @JvmField
    val badgeCount = MutableLiveData(0)

    /**
     * The dashboard last loaded. Its counter list is settingsRequest.countItems, which every load
     * refills in place, so an adapter holding that list sees the new counters.
     */
    var homeData = HomeDataModel(settingsRequest.countItems, emptyList(), "", "", true, 0, false, 0, false)

    init {
        loadScreenTranslations(listOf(ScreenSource.Home))
        viewModelScope.launch {
            headerText.value = settingsRequest.api.getPharmacyList()
        }
        refresh()
    }

    /**
     * A dashboard counter was tapped: the dashboard's handler opens its screen by position
     * (family, prescriptions, active orders, delivered orders).
     */
    fun openQuickAction(position: Int) {
        mutableResult.value = Event(QuickActionEvent(position))
    }

    /**
     * Loads the dashboard again; a failed load only ends the progress.
     */
    fun refresh() {
        viewModelScope.launch(block = HomeInitSuspend(this))
    }
}
