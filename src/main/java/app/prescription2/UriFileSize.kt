package app.prescription2

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * The size in bytes of the file a content or file Uri points at, as the content resolver reports
 * it; 0 when it can't be told.
 */
class UriFileSize(private val context: Context, private val uri: Uri) {

    fun bytes(): Long {
        val resolver = context.contentResolver
        try {
            resolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                val column = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (column >= 0 && cursor.moveToFirst() && !cursor.isNull(column)) {
                    return cursor.getLong(column)
                }
            }
        } catch (e: Exception) {
            // Not a queryable Uri: fall back to opening it.
        }
        return try {
            resolver.openAssetFileDescriptor(uri, "r")?.use { it.length.coerceAtLeast(0L) } ?: 0L
        } catch (e: Exception) {
            0L
        }
    }
}
