/*
 * Immutable record of a submitted review: sequence, encounter id, optional comment and rating.
 */
package app.review

class ReviewDraft(
    val sequence: Int,
    val encounterId: String,
    val comment: String?,
    val rating: Float
)
