package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.profile.model.ProfileModel

/**
 * Receives the signed-in user's profile with the request's state, or a null profile and the
 * error; a profile fetched with a caller's token comes without an error argument.
 */
interface BelmeTraProfileCallback {
    fun getProfile(profileModel: ProfileModel?, state: String, error: String? = null)
}
