package ae.belvatro.libraryuaepass

import java.io.File

/**
 * Receives the downloaded document, or a null document and the error.
 */
interface BelmeTraDocumentDownloadCallback {
    fun getDocument(document: File?, error: String?)
}
