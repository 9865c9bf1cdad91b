/*
 * Image helpers for camera and gallery input. They create timestamped temporary JPEG files in the
 * app's external Pictures folder and re-encode bitmaps or content URIs as JPEG, lowering quality
 * until the file fits a size limit. They also insert MediaStore image entries, read a content
 * URI's display name and check whether a query returns rows. The compress functions create their
 * files through createImageFile with a no-op callback, print any exception and return null.
 */
package app.livedata

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageUtils {

    @Throws(IOException::class)
    fun createImageFile(context: Context, onFileCreated: (String) -> Unit): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // createTempFile adds a random part after the prefix, so two files made in the same second
        // still get different names.
        val imageFile = File.createTempFile(
            imageFileName,
            ".jpg",
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
        // The callback receives the absolute path before the file is returned.
        onFileCreated(imageFile.absoluteFile.toString())
        return imageFile
    }

    fun compressBitmapToFile(context: Context, bitmap: Bitmap): File? {
        return try {
            val compressedFile = createImageFile(context, NoOpStringLambda.NO_OP_FIRST)
            val compressedFileOutputStream =
                FileOutputStream(compressedFile).also {
                    it.use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) }
                }
            var correctQn = 100
            // Each pass overwrites the file at qualities 100, 95, 90 and so on. The loop stops
            // once the file is at most 1 MB (1024*1024 bytes), or once quality drops to 5 after a
            // pass, so the lowest quality ever written is 10.
            do {
                val output = FileOutputStream(compressedFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, correctQn, output)
                output.flush()
                output.close()
                val targetedSize =
                    (compressedFile.length().toFloat() / (1024 * 1024)).toFloat()
                correctQn -= 5
            } while (!(targetedSize <= 1f || correctQn <= 5))
            compressedFile
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun insertImageEntry(context: Context): Pair<String, Uri?> {
        val chosenFileName = "IMG_${System.currentTimeMillis()}.jpg"
        val newFile = ContentValues().apply {
            put(MediaStore.Files.FileColumns.DISPLAY_NAME, chosenFileName)
            put(MediaStore.Files.FileColumns.MIME_TYPE, "image/jpeg")
            // Android Q and later use RELATIVE_PATH. Older versions use an absolute DATA path and
            // create the Pictures folder first if it is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.Files.FileColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                )
            } else {
                val filePath =
                    "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath}/$chosenFileName"
                val directory = File(filePath)
                if (!directory.parentFile.exists())
                    directory.parentFile?.mkdirs()
                put(MediaStore.MediaColumns.DATA, filePath)
            }
            // SIZE is a fixed value, not taken from any file content.
            put(MediaStore.Files.FileColumns.SIZE, 20000)

        }
        val contentResolver = context.contentResolver
        // insert can return null, and the generated name is returned either way.
        return chosenFileName to contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            newFile
        )
    }

    /**
     * mb1Path picks a 1 MB limit when true and 2 MB when false. For example, a 1.5 MB first write
     * already satisfies the 2 MB limit and ends the loop after one pass.
     */
    fun compressUriToFile(context: Context, imageUri: Uri, mb1Path: Boolean): File? {
        return try {
            // If the stream cannot be decoded, decodeStream yields null and the next compress call
            // throws, so the function returns null.
            val bitmap = context.contentResolver.openInputStream(imageUri).use { BitmapFactory.decodeStream(it) }

            val compressPhoto = createImageFile(context, NoOpStringLambda.NO_OP_THIRD)

            var correctQn = 100
            do {
                val outputStreamCompress = FileOutputStream(compressPhoto)
                bitmap.compress(Bitmap.CompressFormat.JPEG, correctQn, outputStreamCompress)
                outputStreamCompress.flush()
                outputStreamCompress.close()
                val targetedSize =
                    (compressPhoto.length().toFloat().div(1024 * 1024)).toFloat()
                correctQn -= 5
            } while (targetedSize > (if (mb1Path) 1 else 2) && correctQn > 5)
            compressPhoto
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun decodeUriToJpegFile(
        context: Context,
        singleUri: Uri,
        bitmapRequired: Boolean
    ): File? {
        return try {
            val bitmap =
                context.contentResolver.openInputStream(singleUri).use { BitmapFactory.decodeStream(it) }
            val compressedFile = createImageFile(context, NoOpStringLambda.NO_OP_SECOND)
            val compressedFileOutputStream =
                FileOutputStream(compressedFile).also {
                    it.use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) }
                }

            // Without bitmapRequired, the single full-quality file is returned with no size
            // reduction.
            if (!bitmapRequired)
                return compressedFile

            var correctQn = 100
            do {
                val output = FileOutputStream(compressedFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, correctQn, output)
                output.flush()
                output.close()
                val targetedSize =
                    (compressedFile.length().toFloat() / (1024 * 1024)).toFloat()
                correctQn -= 5
            } while (!(targetedSize <= 1f || correctQn <= 5))
            compressedFile
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Uses decimal megabytes (2,000,000 bytes), unlike the 1024*1024 steps in the compression
     * loops.
     */
    fun isOverTwoMegabytes(size: Long) = size > (2 * 1000000)


    fun getDisplayName(contentResolver: ContentResolver, mUri: Uri?): String {
        val projection = arrayOf("_id", MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DISPLAY_NAME)
        // This default is kept when the URI is null, no image row matches, or the query fails.
        var name = "Prescription.pdf"
        val imageType =
            arrayOf(
                "image/jpeg",
                "image/png",
                "image/gif",
                "image/bmp",
                "image/webp"
            )
        val queryUri: Uri? = mUri
        val cursor: Cursor? = queryUri?.let {
            contentResolver.query(
                it,
                projection,
                MediaStore.MediaColumns.MIME_TYPE + " IN (" + imageType.joinToString { "?" } + ")",
                imageType,
                null
            )
        }
        try {
            if (cursor != null) {
                // Each row with a non-empty display name overwrites the last, so the final
                // matching row wins.
                while (cursor.moveToNext()) {
                    val bucketNameIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                    val displayName = cursor.getString(bucketNameIndex)
                    if (displayName != null && displayName.length > 0) {
                        name = displayName
                    }
                }
                cursor.close()
            }
        }
        catch (e: Exception){
        }
        return name
    }

    /**
     * Returns true only when the query yields at least one row; a null cursor or any exception
     * gives false.
     */
    fun hasRows(contentResolver: ContentResolver, contentUri: Uri): Boolean {
        try {
            contentResolver.query(contentUri, null, null, null, null).use { cursor ->
                return cursor?.moveToFirst() ?: false
            }
        } catch (e: java.lang.Exception) {
            return false
        }
    }
}
