/*
 * Shows a blank progress, loads reject reasons from the view model's api, and posts a
 * ReasonsLoaded event carrying the reasons' texts and ids together with the item's identifiers. A
 * failed response shows the error message, an exception is recorded, and progress is hidden in
 * every case.
 */
package app.mitabex.tasks

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.RejectReasonsResponse
import ae.torvevik.dawak.ui.home.home_fragment.reject_reasons.WrappingReasonsParcelableClass
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import app.mitabex.model.RefillItemUi
import app.navigation.ReasonsLoaded
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.Event
import app.ui.state.BaseViewModel.Companion.showBlankProgress
import app.util.ResponseUtils

/**
 * Order-prescription flow: fetches reject reasons and, on success, wraps the
 * strings/ids into a [WrappingReasonsParcelableClass] and posts [ReasonsLoaded].
 */
class FetchRejectReasons(
    private val viewModel: MitaBexViewModel,
    private val prescription: RefillItemUi,
) {
    suspend fun run() {
        // Progress is shown before the try, so the finally block below always pairs this show with
        // a hide.
        viewModel.showBlankProgress()
        try {
            val result = viewModel.api.getSubscriptions()
            if (ResponseUtils.isSuccess(result)) {
                // Erasure means this only checks for a List; a missing or differently typed
                // payload gives null, and then neither a result nor an error is posted.
                val list = (result.data as? GeneralResponseModel)?.data as? List<RejectReasonsResponse>

                if (list != null) {
                    val texts = ArrayList(list.map { it.text })
                    val ids = ArrayList(list.map { it.id })
                    // Both flags are false here: these are reject reasons, and the
                    // external-prescription value is not taken from the item as it is in
                    // FetchCancelReasons.
                    val wrpc = WrappingReasonsParcelableClass(
                        texts,
                        false,
                        ids,
                        prescription.patientId,
                        prescription.taskId,
                        prescription.itemId,
                        prescription.processInstanceId,
                        false
                    )
                    viewModel.mutableResult.value = Event(ReasonsLoaded(wrpc))
                }
            } else {
                viewModel.showError(result.message.toString())
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        } finally {
            viewModel.hideProgress()
        }
    }
}
