package ae.belvatro.libraryuaepass

/**
 * Receives the signing process id and the signed document's URL, with a null error once signing
 * has finished, or the status or error that ended it.
 */
interface BelmeTraDocumentSigningCallback {
    fun getDocumentUrl(documentId: String?, documentUrl: String?, error: String?)
}
