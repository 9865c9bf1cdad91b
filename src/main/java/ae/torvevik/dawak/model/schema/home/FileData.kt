/*
 * Pairs a file name with its URL, both non-null strings.
 */
package ae.torvevik.dawak.model.schema.home

data class FileData(
    val fileName: String,
    val fileUrl: String
)
