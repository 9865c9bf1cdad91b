package policy

/**
 * The BelmeTra registration succeeded; it carries nothing more.
 */
object EmptySuccess : PageDestination()
