package ae.belvatro.libraryuaepass.business.profile.model

/**
 * The signed-in user's profile as the BelmeTra user-info endpoint answers it. Callers only pass it
 * on; none of its fields is read here.
 */
class ProfileModel
