package app.profile

/**
 * Result of tapping the signed-in user's email on the profile screen: the address to write to.
 */
class ProfileEmail(val email: String) : ItemListBase()
