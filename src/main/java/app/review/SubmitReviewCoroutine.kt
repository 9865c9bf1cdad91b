/*
 * Builds a rate-and-review request from the view model's fields and reports the outcome back
 * through the view model. Success publishes a one-shot ReviewDraft event, and failure sets the
 * notice to the server message. The class wraps the call as a suspend block the binding can
 * launch.
 */
package app.review

import ae.torvevik.dawak.model.schema.home.RateAndReviewRequest
import ae.torvevik.dawak.ui.home.home_fragment.review.ReviewViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.base.hideProgress
import app.ui.state.Event

internal suspend fun submitReviewCoroutine(viewModel: ReviewViewModel) {
    try {
        // The id is held as a string. A non-numeric value throws here, is caught below, and no
        // request is sent.
        val prescriptionId = viewModel.prescriptionId.toInt()
        val message = viewModel.message.value ?: ""
        // A missing rating becomes 1, and fractions are truncated. For example, 4.5 is sent as 4
        // while the draft keeps 4.5f.
        val rating = viewModel.rating.value?.toInt() ?: 1

        val rateAndReviewRequest = RateAndReviewRequest(prescriptionId, message, rating)

        viewModel.repository.rateAndReviewOrder(rateAndReviewRequest).also {
            val status = it.status
            val resultMessage = it.message
            if (status == ResultStatus.SUCCESS) {
                // On success a non-blank server message is still shown through showError.
                resultMessage?.takeIf { it.isNotBlank() }?.let { viewModel.showError(it) }
                viewModel.mutableResult.value = Event(
                    ReviewDraft(
                        viewModel.index,
                        viewModel.prescriptionId,
                        viewModel.message.value ?: "",
                        viewModel.rating.value ?: 1f
                    )
                )
            } else {
                // A null message becomes the text "null".
                viewModel.notice.value = resultMessage.toString()
            }
        }
    } catch (e: Exception) {
        CrashReporter.getInstance().recordException(e)
    } finally {
        // Runs after success, failure or exception, so the dialog never stays open.
        viewModel.dismissDialog()
    }
}

/**
 * The review sheet's submit click as a launch block for the binding: runs submitReviewCoroutine.
 * The completion argument is the one the binding passes (null) and is not used.
 */
class SubmitReviewCoroutine(
    private val viewModel: ReviewViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        submitReviewCoroutine(viewModel)
    }
}
