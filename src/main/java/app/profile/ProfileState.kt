package app.profile

import profilemenu.ProfileAction

/**
 * Posted by ProfileLoadCoroutine, the profile's logout-dialog callback, when the logout has ended,
 * whether or not the server call succeeded: FINISHED is the profile observer's Reset, which clears
 * the session and opens sign-in.
 */
object ProfileState {
    @JvmField
    val FINISHED: ProfileAction = ProfileAction.Reset
}
