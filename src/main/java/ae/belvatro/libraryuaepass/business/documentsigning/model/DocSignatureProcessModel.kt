package ae.belvatro.libraryuaepass.business.documentsigning.model

/**
 * A signing process as created by the upload: its id, the tasks still pending (each with the URL
 * the signing dialog opens) and the documents (each with its URL).
 */
data class DocSignatureProcessModel(
    val id: String? = null,
    val tasks: Tasks? = null,
    val documents: List<Document>? = null,
) {
    data class Tasks(val pending: List<Task>? = null)

    data class Task(val url: String? = null)

    data class Document(val url: String? = null)
}
