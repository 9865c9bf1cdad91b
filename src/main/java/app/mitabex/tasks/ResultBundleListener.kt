/*
 * Handles fragment results for MitaBexFragment, with the body chosen by variant. Variant 0 shows
 * the medication rejection dialog, whose callback reloads the data. Variant 1 reloads the data
 * when the result bundle carries ON_DISMISS. Any other variant reloads the data for a result that
 * carries INDEX and, for high ratings, starts the in-app review flow with the ReviewInfo from the
 * bundle.
 */
package app.mitabex.tasks

import ae.torvevik.dawak.ui.home.home_fragment.home_view.OnMedicationRejectionDlg
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment
import android.os.Bundle
import app.integration.DispatchingCallbackAppCases as ReviewCompleteListener
import com.google.android.play.core.review.ReviewInfo as RatingInfo
import com.google.android.play.core.review.ReviewManagerFactory

/** Fragment-result listener of MitaBexFragment; [variant] selects which result is handled. */
class ResultBundleListener(
    val fragment: MitaBexFragment,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                // StoreLinkOrDismissLambda variant 1 reloads the view model data when the dialog
                // calls it back.
                val onMedicationRejectionDlg = OnMedicationRejectionDlg(StoreLinkOrDismissLambda(fragment, 1))
                onMedicationRejectionDlg.show(fragment.childFragmentManager, fragment.tag.toString())
                return Unit
            }
            1 -> {
                val bundle = p2 as Bundle
                if (bundle.containsKey("ON_DISMISS")) {
                    fragment.viewModel.loadData()
                }
                return Unit
            }
            else -> {
                val bundle = p2 as Bundle
                if (bundle.containsKey("INDEX")) {
                    bundle.getInt("INDEX")
                    fragment.viewModel.loadData()
                    // A missing RATING_STAR key reads as 0.0, so no review is requested.
                    val f = bundle.getFloat("RATING_STAR")
                    // Ratings of four stars or more ask for an in-app review.
                    if (f >= 4.0f) {
                        val parcelable = bundle.getParcelable<RatingInfo>("RATING_INFO_OBJECT")
                        // Without a ReviewInfo in the bundle the review step is skipped, but the
                        // data has still been reloaded above.
                        if (parcelable != null) {
                            val result = ReviewManagerFactory.create(fragment.requireActivity()).launchReviewFlow(fragment.requireActivity(), parcelable)
                            result.addOnCompleteListener(ReviewCompleteListener(27))
                        }
                    }
                }
                return Unit
            }
        }
    }
}
