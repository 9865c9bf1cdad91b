/*
 * Turns one file item into a remote URL, uploading local files and recording any failure in a flag
 * the caller shares.
 */
package app.prescription3

import android.net.Uri
import app.prescription.upload.FileDataUi
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Upload/resolve a single FileDataUi to URL, tracking success/failure. */
class ResolveImageUrlLambda(
    private val fileItem: FileDataUi,
    private val loader: DubaiPrescriptionUploader,
    private val hasError: Ref.BooleanRef
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        try {
            // A null URL throws here and is caught below, so it counts as a failure instead of
            // escaping.
            val originalUrl = fileItem.fileUrl!!
            // Only https URLs pass through unchanged; anything else is parsed as a Uri and
            // uploaded.
            if (originalUrl.startsWith("https://")) {
                originalUrl
            } else {
                loader.repository.uploadProfileImage(Uri.parse(originalUrl))
            }
        } catch (e: Exception) {
            // The flag is only ever set to true, so one failing file leaves it set for the caller,
            // and that item resolves to an empty string.
            hasError.element = true
            ""
        }
}
