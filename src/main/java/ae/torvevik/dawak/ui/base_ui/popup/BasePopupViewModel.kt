package ae.torvevik.dawak.ui.base_ui.popup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import popup.BasePopupResData
import app.ui.state.BaseViewModel
import viewmodel.StateData

class BasePopupViewModel : BaseViewModel() {
    val pendingResult = MutableLiveData<StateData<BasePopupResData>>()
    val popupData = MutableLiveData<BasePopupResData>()
    val errorMessage = MutableLiveData<String?>(null)
    val loadingState = MutableLiveData<Boolean>()
    val dismissEvent = MutableLiveData<Unit>()

    /**
     * Wraps the given data in a success holder and sets it on the main-thread scope; nothing is
     * loaded or validated.
     */
    fun getAlert(data: BasePopupResData) {
        viewModelScope.launch {
            pendingResult.value = StateData.createSuccessHolder(data = data)
        }
    }
}
