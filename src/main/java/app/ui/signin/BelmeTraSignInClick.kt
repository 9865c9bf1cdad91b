package app.ui.signin

import ae.belvatro.libraryuaepass.BelmeTraAccessCodeCallback
import ae.belvatro.libraryuaepass.BelmeTraController
import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.Language
import ae.belvatro.libraryuaepass.business.authentication.model.BelmeTraAccessTokenRequestModel
import ae.belvatro.libraryuaepass.utils.Utils
import ae.torvevik.dawak.ui.auth.fragments.login.SignInFragment
import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui2.LabelTranslator
import kotlinx.coroutines.launch

/**
 * The sign-in screen's BelmeTra button: the BelmeTra service (BelmeTraController) signs the user in
 * and returns an access code to the app's scheme (AuthActivity hands the redirect back); the app
 * signs in with that code (BelmeTraLoginJob). A sign-in that returns no code shows the service's
 * error.
 */
class BelmeTraSignInClick(private val fragment: SignInFragment) : View.OnClickListener, BelmeTraAccessCodeCallback {

    override fun onClick(view: View) {
        val request = BelmeTraAccessTokenRequestModel(
            Environment.PRODUCTION, CLIENT_ID, "", SCHEME, "failure", "success", "$SCHEME://success",
            "urn:uae:digitalid:profile:general", "code", "urn:safelayer:tws:policies:authentication:level:low",
            Utils.generateRandomString(24), if (LabelTranslator.language == "en") Language.EN else Language.AR,
        )
        BelmeTraController.getAccessCode(fragment.requireContext(), request, this)
    }

    override fun getAccessCode(code: String?, error: String?) {
        val viewModel = fragment.viewModel
        if (code.isNullOrEmpty()) viewModel.showMessage(error.orEmpty())
        else viewModel.viewModelScope.launch { BelmeTraLoginJob(viewModel, code)() }
    }

    companion object {
        /** The redirect scheme AuthActivity takes BelmeTra's answers on (the manifest's). */
        const val SCHEME = "phdawakappprod"
        const val CLIENT_ID = "dawak"
    }
}
