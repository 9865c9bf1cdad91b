/*
 * Loads cancellation reasons through the view model's api and turns them into parallel text and id
 * lists along with the item's identifiers. It then posts a ReasonsLoaded event. A failed response
 * shows an error, an exception is only recorded, and progress is hidden at the end on every path.
 */
package app.mitabex.tasks

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.CancelReasonModel
import ae.torvevik.dawak.ui.home.home_fragment.reject_reasons.WrappingReasonsParcelableClass
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import app.mitabex.model.RefillItemUi
import app.navigation.ReasonsLoaded
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.Event
import app.util.ResponseUtils

/**
 * Order-prescription flow: fetches cancellation reasons for an item.
 * On success, wraps them into [WrappingReasonsParcelableClass] and posts
 * [ReasonsLoaded].
 */
class FetchCancelReasons(
    private val viewModel: MitaBexViewModel,
    private val prescription: RefillItemUi,
) {
    suspend fun run() {
        try {
            val result = viewModel.api.getOrderHistory()
            if (ResponseUtils.isSuccess(result)) {
                // Both are as? casts, so a body that isn't a GeneralResponseModel, or data that
                // isn't an ArrayList, gives null and the method ends without posting anything.
                // Generics are erased, so element types are only checked when it.text is read.
                val list = (result.data as? GeneralResponseModel)?.data as? ArrayList<CancelReasonModel>
                if (list != null) {
                    // Texts and ids come from the same list in the same order, so index i refers
                    // to one reason in both; for example, reasons (1,"A") and (2,"B") give texts
                    // [A, B] and ids [1, 2].
                    val texts = ArrayList(list.map { it.text })
                    val ids = ArrayList(list.map { it.id })
                    val wrpc = WrappingReasonsParcelableClass(
                        texts,
                        true,//isCancel
                        ids,
                        prescription.patientId,
                        prescription.taskId,
                        prescription.itemId,
                        prescription.processInstanceId,
                        prescription.isExternalPrescription
                    )
                    viewModel.mutableResult.value = Event(ReasonsLoaded(wrpc))
                }
            } else {
                viewModel.showError(result.message.toString())
            }
        } catch (e: Exception) {
            // Any exception, including an element of the wrong type, is only sent to Crashlytics,
            // and the user sees no message on this path.
            CrashReporter.getInstance().recordException(e)
        } finally {
            // Runs after success, an error response or an exception alike.
            viewModel.hideProgress()
        }
    }
}
