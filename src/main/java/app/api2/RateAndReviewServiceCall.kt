/*
 * Keeps a review request and passes it to owner.api.addReview on each invoke.
 */
package app.api2

import ae.torvevik.dawak.model.schema.home.RateAndReviewRequest

class RateAndReviewServiceCall(
    private val owner: HomeRepositoryImpl,
    private val request: RateAndReviewRequest
) {
    suspend operator fun invoke() = owner.api.addReview(request)
}
