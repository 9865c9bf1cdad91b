package tutorial

/**
 * SKIP leaves the tutorial for sign-in; NEXT and PREVIOUS turn the page (NEXT on the last page
 * leaves too).
 */
enum class TutorialEvents : TutorialEvent {
    SKIP,
    NEXT,
    PREVIOUS
}
