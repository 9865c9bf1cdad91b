package app.navigation

/**
 * Navigation event carrying one id string; plain class, compared by identity.
 */
class PrescriptionSelectedNav(
    val id: String
): NavEvent()
