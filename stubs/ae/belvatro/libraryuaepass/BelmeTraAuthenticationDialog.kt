/*
 * Stand-in for the BelmeTra sign-in service's authentication page that the client library's
 * sign-in dialog opens: a sign-in service that is not rebuilt here. It signs in, at once, the
 * identity the setting belmetra.identity names (a uuid), else the first identity the backend
 * stand-in holds, and hands back the access code the backend stand-in issues for it, as the
 * service's redirect to the app would. With no backend stand-in running or no such identity, the
 * sign-in ends with the error "not available".
 */
package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.authentication.model.BelmeTraAccessTokenRequestModel

import android.content.Context
import backend.BackendStandIn

/** The sign-in step of one request. */
class BelmeTraAuthenticationDialog(
    private val context: Context,
    private val requestModel: BelmeTraAccessTokenRequestModel,
    private val callback: BelmeTraAccessTokenCallback
) {
    /** Reports the access code of the signed-in identity, or that the service is not available. */
    fun show() {
        val backend = BackendStandIn.current()
        val identity = System.getProperty(IDENTITY_PROPERTY) ?: backend?.belmeTraIdentities()?.firstOrNull()
        val code = if (backend == null || identity == null) null else runCatching { backend.issueBelmeTraAccessCode(identity) }.getOrNull()
        if (code == null) callback.getToken(null, requestModel.state, NOT_AVAILABLE)
        else callback.getToken(code, requestModel.state, null)
    }

    /** The sign-in answers at once, so no return URL is ever pending. */
    fun resumeAuthentication(url: String?): Boolean = false

    companion object {
        /** The status and error text given when the service can't be reached. */
        const val NOT_AVAILABLE = "not available"

        /** The setting naming the identity (uuid) that signs in. */
        const val IDENTITY_PROPERTY = "belmetra.identity"
    }
}
