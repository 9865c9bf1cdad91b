package ae.torvevik.dawak.ui.home.manager_profile.tutorial

import analytics.mParameterValue
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.viewModelScope
import app.api2.HomeApi
import data.HomeRepository
import kotlinx.coroutines.launch
import app.deeplink.ScreenSource
import app.ui.state.BaseViewModel

class ProfileTutorialViewModel @ViewModelInject constructor(
    homeApi: HomeApi,
) : BaseViewModel() {

    val homeRepository: HomeRepository = homeApi
    val tutorials = ArrayList<Any>()

    init {
        trackScreen(ScreenSource.TutorialVideo.mParameterValue())
        // The fetch starts when the view model is created and runs once per view model, so
        // configuration changes do not refetch.
        viewModelScope.launch { homeRepository.tutorial() }
    }
}
