/*
 * Stand-in for the BelmeTra sign-in service's document-signing page that the client library's
 * signing dialog opens: a sign-in service that is not rebuilt here. The service is never
 * available: show() ends the signing at once with the status "not available", and no redirect
 * ever comes back to resume.
 */
package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.documentsigning.model.BelmeTraDocumentSigningRequestModel

import android.content.Context

/** The signing step of one document, which the unavailable service always refuses. */
class BelmeTraDocumentSigningDialog(
    private val context: Context,
    private val url: String,
    private val requestModel: BelmeTraDocumentSigningRequestModel,
    private val callback: BelmeTraDocumentResponseCallback
) {
    /** Reports at once that the signing service is not available. */
    fun show() {
        callback.getStatus("not available", null, null)
    }

    /** No signing is ever pending with the service, so no return URL is taken. */
    fun resumeSigning(url: String?): Boolean = false
}
