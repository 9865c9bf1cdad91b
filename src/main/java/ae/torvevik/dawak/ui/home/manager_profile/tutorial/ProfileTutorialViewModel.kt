/*
 * Holds the tutorial item list. At creation it logs the tutorial screen and launches
 * LoadTutorialsSuspendLambda with this model in viewModelScope, so the load is cancelled when the
 * model is cleared.
 */
package ae.torvevik.dawak.ui.home.manager_profile.tutorial

import analytics.mParameterValue
import javax.inject.Inject as ViewModelInject
import androidx.lifecycle.viewModelScope
import app.api2.HomeApi
import app.api2.HomeApi as HomeRepository
import app.tutorial.LoadTutorialsSuspendLambda
import app.tutorial.VideoTutorialFlatModel
import kotlinx.coroutines.launch
import app.deeplink.ScreenSource
import app.ui.state.BaseViewModel

class ProfileTutorialViewModel @ViewModelInject constructor(
    homeApi: HomeApi,
) : BaseViewModel() {

    val api: HomeRepository = homeApi
    /**
     * A plain ArrayList, not LiveData, so changes to it reach the screen only through the result
     * stream.
     */
    val items = ArrayList<VideoTutorialFlatModel>()

    init {
        trackScreen(ScreenSource.TutorialVideo.mParameterValue())
        viewModelScope.launch(block = LoadTutorialsSuspendLambda(this@ProfileTutorialViewModel))
    }
}
