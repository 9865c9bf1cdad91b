package support

/**
 * showComingSoon defaults to false. message and drawable_id have no defaults.
 */
data class SupportItemModel(
  val showComingSoon: Boolean = false,
  val message: String,
  val drawable_id: Int,
) {
  /**
   * An item that is not marked as coming soon.
   */
  constructor(message: String, drawable_id: Int) : this(false, message, drawable_id)

  /**
   * The option's icon drawable id, under the name the support rows use.
   */
  val drawableId: Int get() = drawable_id
}
