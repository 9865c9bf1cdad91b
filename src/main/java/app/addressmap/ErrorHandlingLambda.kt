/*
 * Handles a failed flow by casting the stored view model to the type that the offset selects.
 * Depending on the offset, it hides progress and prints the stack trace, or it passes the error
 * message to showError.
 */
package app.addressmap

import ae.torvevik.dawak.ui.address.map.AddMapViewModel
import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeViewModel
import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel
import app.ui.state.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

// Flow error handler shared by several view models; offset selects which one handles the failure.
class ErrorHandlingLambda(
    private val viewModel: BaseViewModel,
    private val offset: Int
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(
        flowCollector: FlowCollector<*>,
        th: Throwable
    ) {
        when (this.offset) {
            0 -> {
                // If the view model is not of the type that matches the offset, this cast throws
                // ClassCastException.
                val addMapViewModel = this.viewModel as AddMapViewModel
                addMapViewModel.hideProgress()
                th.printStackTrace()
            }

            1 -> {
                val uploadPrescriptionViewModel = this.viewModel as UploadPrescriptionViewModel
                // A null message becomes the text "null" through toString.
                uploadPrescriptionViewModel.showError(th.message.toString())
            }

            else -> {
                th.printStackTrace()
                (this.viewModel as HomeViewModel).hideProgress()
            }
        }
    }
}
