package app.review

import android.os.Binder

/**
 * The binder a review-flow request hands to the review service, which answers through it.
 */
abstract class ReviewCallback : Binder()
