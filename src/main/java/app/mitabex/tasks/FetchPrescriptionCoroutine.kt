/*
 * Fetches data through the view model's API and posts it as a PrescriptionLoaded state, or shows
 * the response message as an error; LoadPrescriptionCoroutine runs it inside the progress wrapper.
 */
package app.mitabex.tasks

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import app.navigation.PrescriptionLoaded
import app.util.ResponseUtils

/** Requests the data and posts it to the view model, or shows the response message as an error. */
class FetchPrescriptionCoroutine(val viewModel: MitaBexViewModel) {
    suspend operator fun invoke() {
        val referralResponse = viewModel.homeApi.getBranches()
        val isResponseSuccess = ResponseUtils.isSuccessful(referralResponse)
        val message = referralResponse.message
        if (!isResponseSuccess) { viewModel.showError(message.toString()); return }
        val model = referralResponse.data as GeneralResponseModel<*>?
        if (model?.data == null || (model.data as? String)?.isEmpty() == true) { if (message != null) viewModel.showError(message); return }
        // Reached only when data is non-null and not an empty string, and the cast here requires
        // that data to be a String.
        if (model != null && model.data != null) viewModel.postState(PrescriptionLoaded((model.data as String).toString()))
    }
}
