/*
 * Callback for the review-info request: on success it stores the result in the sheet's
 * reviewManager. Both outcomes are only logged at warning level.
 */
package app.review

import ae.torvevik.dawak.ui.home.home_fragment.review.ReviewSheet
import app.review.ReviewCallback
import app.log.AppLogger
import com.google.android.play.core.review.ReviewInfo as RatingInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ReviewCompleteListener(val sheet: ReviewSheet) : ReviewCallback(), OnCompleteListener<RatingInfo> {

    override fun onComplete(task: Task<RatingInfo>) {
        if (task.isSuccessful) {
            sheet.reviewManager = task.result
            AppLogger.logWarning("Review", "Success preInAppReviewWork")
        } else {
            AppLogger.logWarning("Review", "review exception")
        }
    }
}
