package ae.torvevik.dawak.ui.home.home_fragment.review

import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.callbacks.UiStateObserver
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import app.databinding.ReviewBaseBinding as FragmentReviewSheetBinding

class ReviewSheet : Hilt_ReviewSheet<FragmentReviewSheetBinding>() {
    private val viewModel: ReviewViewModel by viewModels()
    /**
     * Null until requestReviewFlow succeeds. launchReviewFlow does nothing while it is null.
     */
    private var reviewInfo: ReviewInfo? = null

    /**
     * The ReviewInfo that launchReviewFlow uses, as ReviewCompleteListener sets it.
     */
    var reviewManager: ReviewInfo?
        get() = reviewInfo
        set(value) {
            reviewInfo = value
        }

    override fun initViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        arguments?.let {
            // Missing keys leave "" and -1.
            viewModel.orderId = it.getString("PRESCRIPTION_ID", "")
            viewModel.index = it.getInt("INDEX", -1)
        }
        // Starts at 5 to match the default of the ratings LiveData.
        binding.ratingBar.rating = 5.0f
        binding.ratingBar.setOnRatingChangeListener { _, rating, _ ->
            viewModel.ratings.value = rating
        }

        // Requested up front so the ReviewInfo is likely ready by the time the submission
        // completes.
        inAppReview()
        binding.submitButton.setOnClickListener {
            // Fractions are truncated, so 3.5 becomes 3, and a zero rating is sent as 5.
            var rating = binding.ratingBar.rating.toInt()
            if (rating == 0) {
                rating = 5
            }
            viewModel.reviews.value = binding.commentInput.text.toString()
            viewModel.submitReviews(rating)
        }
    }

    override fun bindViews() {
        viewModel.notice.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
        })
        // Any state emission starts the Play review flow (when ReviewInfo is ready) and closes the
        // sheet.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            launchReviewFlow()
            dismiss()
        })
        // The submitted review goes back to the screen that opened the sheet (RATE_REVIEW).
        viewModel.result.observe(viewLifecycleOwner) { UiStateObserver(this, 8).invoke(it) }
    }

    private fun inAppReview() {
        val manager = ReviewManagerFactory.create(requireActivity())

        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->

            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                this.reviewInfo = reviewInfo
            }
        }
    }

    private fun launchReviewFlow() {
        reviewInfo?.let {
            val flow = ReviewManagerFactory.create(requireActivity()).launchReviewFlow(requireActivity(), it)
            flow.addOnCompleteListener { _ ->
                // The flow has finished. The API does not indicate whether the user
                // reviewed or not, or even whether the review dialog was shown. Thus, no
                // matter the result, we continue our app flow.
            }
        }
    }
}
