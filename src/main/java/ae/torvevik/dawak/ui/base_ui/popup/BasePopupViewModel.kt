package ae.torvevik.dawak.ui.base_ui.popup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import popup.BasePopupResData
import app.ui.state.BaseViewModel
import popup.BasePopupPublisher

class BasePopupViewModel : BaseViewModel() {
    @JvmField val pendingResult = MutableLiveData<String?>()
    val popupData = MutableLiveData<BasePopupResData>()
    @JvmField val errorMessage = MutableLiveData<String?>(null)
    @JvmField val loadingState = MutableLiveData<String?>()
    @JvmField val dismissEvent = MutableLiveData<String?>()

    /**
     * Publishes the data's texts to the popup's LiveData on the main-thread scope; nothing is
     * loaded or validated.
     */
    fun getAlert(data: BasePopupResData) {
        viewModelScope.launch {
            BasePopupPublisher(this@BasePopupViewModel).publish(data)
        }
    }
}
