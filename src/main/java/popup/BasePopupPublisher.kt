/*
 * Pushes each field of a popup data object into four observable holders on the view model, posting
 * null text for absent button styles.
 */
package popup

import ae.torvevik.dawak.ui.base_ui.popup.BasePopupViewModel

class BasePopupPublisher(private val viewModel: BasePopupViewModel) {

    fun publish(data: BasePopupResData) {
        viewModel.pendingResult.postValue(data.title)
        viewModel.errorMessage.postValue(data.description)
        viewModel.loadingState.postValue(data.confirmText?.text)
        viewModel.dismissEvent.postValue(data.cancelText?.text)
    }
}
