package app.livedata

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * The size in bytes of the file behind a content or file Uri, as the pickers check it before
 * taking a file; 0 when the size can't be read.
 */
class UriSize {
    var context: Context? = null
    var uri: Uri? = null

    fun size(): Long {
        val context = context ?: return 0L
        val uri = uri ?: return 0L
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getLong(0)
        }
        return context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length.coerceAtLeast(0L) } ?: 0L
    }
}
