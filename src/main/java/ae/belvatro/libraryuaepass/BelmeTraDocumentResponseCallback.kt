package ae.belvatro.libraryuaepass

/**
 * Receives the status with which the signing dialog ended ("finished" on success), with its
 * detail and reason.
 */
interface BelmeTraDocumentResponseCallback {
    fun getStatus(status: String?, detail: String?, reason: String?)
}
