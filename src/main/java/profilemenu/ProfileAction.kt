package profilemenu

import app.profile.ItemListBase

/**
 * The profile menu row that was tapped, by the screen it opens.
 */
sealed class ProfileAction : ItemListBase() {
    /** Manage addresses. */
    object Address : ProfileAction()

    /** The logout was confirmed: the session is cleared and the sign-in screen opens. */
    object Reset : ProfileAction()

    /** Manage family members (patients). */
    object Family : ProfileAction()

    object Settings : ProfileAction()

    /** Video tutorials. */
    object Tutorials : ProfileAction()

    object Faq : ProfileAction()

    /** The profile header's edit button: opens the profile editor. */
    object EditProfile : ProfileAction()
}
