package support

/**
 * showComingSoon defaults to false. message and drawable_id have no defaults.
 */
data class SupportItemModel(
  val showComingSoon: Boolean = false,
  val message: String,
  val drawable_id: Int,
)
