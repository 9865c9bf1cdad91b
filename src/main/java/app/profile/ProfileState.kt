package app.profile

/**
 * Posted by ProfileLoadCoroutine when the profile load has ended, whether or not it succeeded.
 */
enum class ProfileState {
    FINISHED
}
