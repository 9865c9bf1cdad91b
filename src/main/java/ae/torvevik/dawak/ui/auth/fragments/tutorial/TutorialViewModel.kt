/*
 * Holds the tutorial pager's state: on creation it loads Tutorial translations, launches
 * loadTutorials in viewModelScope and clears the new-installation flag. The fragment sets
 * currentPage to 0 on resume, then the mapped position on each page change.
 */
package ae.torvevik.dawak.ui.auth.fragments.tutorial

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.deeplink.ScreenSource
import app.remote.RemoteDataSource
import app.remote.UserRepository
import app.ui.state.BaseViewModel
import kotlinx.coroutines.launch
import tutorial.loadTutorials
import ae.torvevik.dawak.model.schema.auth.TutorialResponse as TutorialModel

class TutorialViewModel(userRepository: UserRepository) : BaseViewModel() {

    val repository: RemoteDataSource = userRepository

    @JvmField
    val currentPage=MutableLiveData(0)

    /**
     * The fragment mirrors page indexes against its size when the language is ar.
     */
    val tutorials = ArrayList<TutorialModel>()

    init {
        loadScreenTranslations(listOf(ScreenSource.Tutorial))
        viewModelScope.launch {
            loadTutorials()
        }


        userRepository.appManager.preferenceManager.commonPrefs.edit().apply {
            putBoolean("IS_NEW_INSTALLATION", false)
            apply()
        }
    }

}
