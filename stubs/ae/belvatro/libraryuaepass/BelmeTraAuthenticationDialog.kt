/*
 * Stand-in for the BelmeTra sign-in service's authentication page that the client library's
 * sign-in dialog opens: a sign-in service that is not rebuilt here. The service is never
 * available: show() ends the sign-in at once with the error "not available", and no redirect
 * ever comes back to resume.
 */
package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.authentication.model.BelmeTraAccessTokenRequestModel

import android.content.Context

/** The sign-in step of one request, which the unavailable service always refuses. */
class BelmeTraAuthenticationDialog(
    private val context: Context,
    private val requestModel: BelmeTraAccessTokenRequestModel,
    private val callback: BelmeTraAccessTokenCallback
) {
    /** Reports at once, with the request's state and no code, that the service is not available. */
    fun show() {
        callback.getToken(null, requestModel.state, NOT_AVAILABLE)
    }

    /** No sign-in is ever pending with the service, so no return URL is taken. */
    fun resumeAuthentication(url: String?): Boolean = false

    companion object {
        /** The status and error text given when the service can't be reached. */
        const val NOT_AVAILABLE = "not available"
    }
}
