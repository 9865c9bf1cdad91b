package ae.belvatro.libraryuaepass.business.documentsigning.model

import ae.belvatro.libraryuaepass.business.Environment
import java.io.File

/**
 * A document to sign: the client's credentials and scope for the client-credentials token, the
 * file, and the signing process request (JSON) uploaded with it.
 */
data class BelmeTraDocumentSigningRequestModel(var environment: Environment = Environment.PRODUCTION, var clientId: String,
                                               var clientSecret: String,
                                               var scope: String,
                                               var document: File,
                                               var requestObject: String)
