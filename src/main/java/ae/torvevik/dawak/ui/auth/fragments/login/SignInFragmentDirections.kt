package ae.torvevik.dawak.ui.auth.fragments.login

import ae.torvevik.dawak.model.model_classes.BelmeTraUserData
import androidx.navigation.NavDirections
import app.ui.signin.ActionSignInToLinkBelmeTraConfirmation

/**
 * Navigation directions from the sign-in screen, in the shape Safe Args generates.
 */
class SignInFragmentDirections private constructor() {
    companion object {
        /**
         * A BelmeTra identity with no account linked yet goes, with its data as "belmeTraData", to
         * the link confirmation screen, which offers linking an existing account or registering a
         * new one.
         */
        fun actionSignInFragmentToRegistrationFragment(belmeTraData: BelmeTraUserData): NavDirections =
            ActionSignInToLinkBelmeTraConfirmation(belmeTraData)
    }
}
