package ae.belvatro.libraryuaepass.business.documentsigning.model

import ae.belvatro.libraryuaepass.business.Environment

/**
 * A signed document to download by the URL signing gave back, with the client's credentials and
 * scope for the client-credentials token.
 */
data class BelmeTraDocumentDownloadRequestModel(var environment: Environment = Environment.PRODUCTION, var clientId: String,
                                                var clientSecret: String,
                                                var scope: String,
                                                var documentURL: String)
