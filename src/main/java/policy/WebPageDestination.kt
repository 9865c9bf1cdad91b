package policy

/**
 * Holds the page to open; title may be null, url may not.
 */
class WebPageDestination(
    val url: String,
    val title: String?
) : PageDestination() {
    /** The page's title, shown as its heading. */
    val heading: String? get() = title
}
