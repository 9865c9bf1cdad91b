/*
 * Stand-in for the BelmeTra sign-in service's document-signing endpoints that the client library's
 * signing business class calls: a sign-in service that is not rebuilt here. The service is never
 * available: every upload and download fails with "not available".
 */
package ae.belvatro.libraryuaepass.business.documentsigning

import ae.belvatro.libraryuaepass.BelmeTraDocumentDownloadCallback
import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.documentsigning.model.DocSignatureProcessModel
import ae.belvatro.libraryuaepass.network.business.AbstractLogicLayer
import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback
import ae.belvatro.libraryuaepass.network.model.SDGResponseError

import android.content.Context
import java.io.File

/** Signing requests of one environment. */
class BelmeTraDocumentSigningBusiness(val env: Environment, clientId: String, clientSecret: String) : AbstractLogicLayer() {

    fun uploadFileForSigning(
        header: Map<String, String>,
        document: File,
        requestObject: String,
        callback: SDGResponseCallback<DocSignatureProcessModel>
    ) {
        callback.onFailure(SDGResponseError(0, NOT_AVAILABLE))
    }

    fun downloadDocument(context: Context, accessToken: String, documentURL: String, callback: BelmeTraDocumentDownloadCallback) {
        callback.getDocument(null, NOT_AVAILABLE)
    }

    private companion object {
        const val NOT_AVAILABLE = "not available"
    }
}
