package app.navigation

/**
 * The pharmacy's support number is loaded; the fragment opens the dialer with it.
 */
data class PrescriptionLoaded(
    val phone: String
) : NavEvent()
