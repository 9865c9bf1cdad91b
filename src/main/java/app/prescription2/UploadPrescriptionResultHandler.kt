/*
 * Handles the activity results of UploadPrescriptionFragment in one callback, with the UType given
 * at construction choosing how the untyped result is cast and used. Picked or captured images are
 * decoded to JPEG, checked with ImageUtils.isOverTwoMegabytes and handed to the fragment's view
 * model as prescription files or front and back card images. PDFs are first copied into the cache
 * directory. The UType 3 branch stores a pending image entry on the fragment, and the UType 2
 * branch later reads it through pendingUri.
 */
package app.prescription2

import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionFragment
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultCallback
import app.deeplink.ScreenSource
import app.livedata.ImageUtils
import media.DrawableUtils
import app.prescription.upload.Item
import app.ui2.LabelTranslator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

// ---------------------------------------------------------------------------
// Activity result callbacks of UploadPrescriptionFragment; UType selects
// which result is handled.
// ---------------------------------------------------------------------------

internal class UploadPrescriptionResultHandler(
    private val fragment: UploadPrescriptionFragment, private val UType: Int
) : ActivityResultCallback<Any?> {

    /**
     * Each branch casts file to the type its launcher returns, so a callback must be built with
     * the UType that matches the launcher it is registered on.
     */
    override fun onActivityResult(file: Any?) {
        when (UType) {

            // Several images at once: each one is checked and decoded on its own, and the adapter
            // is refreshed once at the end.
            0 -> {
                val imageUris = file as List<Uri>
                fragment.bottomSheet?.dismiss()
                imageUris.forEach { imageUri ->
                    val sizeCheck = UriFileSize(fragment.requireContext(), imageUri)
                    if (ImageUtils.isOverTwoMegabytes(sizeCheck.bytes())) {
                        fragment.showToast(
                            LabelTranslator.translateOn(
                                "file_size_error", ScreenSource.UploadPrescription
                            )
                        )
                        // Skips only this image; the rest of the list is still processed.
                        return@forEach
                    }
                    val file = ImageUtils.decodeUriToJpegFile(fragment.requireContext(), imageUri, false)
                    // A failed decode drops the image with no message.
                    file?.let {
                        val fileName = ImageUtils.getDisplayName(
                            fragment.requireContext().contentResolver, imageUri
                        )
                        // Prescription images are stored as a file URI string, while the card
                        // branch below stores a plain path.
                        fragment.viewModel.addPrescriptionFile(Uri.fromFile(it).toString(), fileName)
                    }
                }
                fragment.adapter.notifyDataSetChanged()
                fragment.bottomSheet?.dismiss()
            }

            // A null Uri or a failed decode returns before any toast or sheet dismissal.
            1 -> {
                val uri = file as Uri? ?: return
                val jpegFile = ImageUtils.decodeUriToJpegFile(fragment.requireContext(), uri, false)
                    ?: return
                val converted = jpegFile.path ?: return
                val fileName = ImageUtils.getDisplayName(fragment.requireContext().contentResolver, uri)
                val sizeCheck = UriFileSize(fragment.requireContext(), uri)
                if (ImageUtils.isOverTwoMegabytes(sizeCheck.bytes())) {
                    fragment.showToast(
                        LabelTranslator.translateOn(
                            "file_size_error", ScreenSource.UploadPrescription
                        )
                    )
                } else {
                    // Any uploadType other than the two cards stores nothing and leaves the sheet
                    // open.
                    when (fragment.uploadType) {
                        Item.FRONT_CARD -> {
                            fragment.viewModel.setFrontCard(converted, fileName)
                            fragment.bottomSheet?.dismiss()
                        }
                        Item.BACK_CARD -> {
                            fragment.viewModel.setBackCard(converted, fileName)
                            fragment.bottomSheet?.dismiss()
                        }
                        else -> {}
                    }
                }
            }

            // Result for the pending entry created by the UType 3 branch; when it is true, the
            // entry is checked and decoded.
            2 -> {
                val saved = file as Boolean
                fragment. bottomSheet?.dismiss()
                if (saved) {
                    val cr = fragment.requireContext().contentResolver
                    // If hasRows finds no row for pendingUri, nothing is added and no message is
                    // shown.
                    if (ImageUtils.hasRows(cr, fragment. pendingUri !!)) {
                        // This try covers only showing the loader and launching. The inner try
                        // catches failures in the coroutine, and its finally dismisses the loader
                        // on every path.
                        try {
                            fragment.showLoader("")
                            // Decoding runs on an IO thread. The view model, the adapter and
                            // the loader are updated on the main thread once it ends.
                            CoroutineScope(Dispatchers.Main).launch {
                                try {
                                    val jpegFile = withContext(Dispatchers.IO) {
                                        ImageUtils.decodeUriToJpegFile(
                                            fragment.requireContext(), fragment.pendingUri!!, true
                                        )
                                    }
                                    jpegFile?.let {
                                        val fileName = ImageUtils.getDisplayName(
                                            fragment.requireContext().contentResolver, fragment.pendingUri!!
                                        )
                                        fragment.viewModel.addPrescriptionFile(jpegFile.path, fileName)
                                        fragment.adapter.notifyDataSetChanged()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                } finally {
                                    fragment.dismissLoader()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    fragment.showToast("canceled")
                }
            }

            // Any false value in the map dismisses the sheet. Otherwise the new entry's path and
            // Uri are stored on the fragment before the launch, and the UType 2 branch reads them
            // later.
            3 -> {
                val permissions = file as Map<*, *>
                if (permissions.values.contains(false)) {
                    fragment.bottomSheet?.dismiss()
                } else {
                    val info = ImageUtils.insertImageEntry(fragment.requireContext())
                    fragment.pendingPath = info.first
                    fragment.pendingUri = info.second
                    fragment.pickDocumentLauncher.launch(info.second)
                }
            }

            4 -> {
                // The unbraced else after the launch belongs to the inner if, and the last else
                // belongs to the outer one. True opens pickImageLauncher for prescriptions and
                // takePhotoLauncher for other types; false dismisses the sheet.
                if (file as Boolean)
                    if (Item.PRESCRIPTION == fragment.uploadType)
                        fragment.pickImageLauncher.launch(DrawableUtils.createPickerRequest())
                    else
                        fragment.takePhotoLauncher.launch(DrawableUtils.createPickerRequest())
                else
                    fragment.bottomSheet?.dismiss()
            }

            else -> {
                // PDF document
                val uri = file as Uri? ?: return
                // Every UType outside 0 to 4 is handled as a PDF Uri. The name starts as this
                // default, and each matching row's display name replaces it, so the last row wins.
                var pdfName = "Prescription.pdf"
                fragment.requireContext().contentResolver.query(
                    uri, arrayOf(MediaStore.MediaColumns. _ID,
                        MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DISPLAY_NAME
                    ), "mime_type = ?", arrayOf("application/pdf"), null
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val col = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                        // Only the last path segment is kept, and empty, "." and ".." are refused,
                        // so "a/b/rx.pdf" becomes "rx.pdf" directly under cacheDir.
                        cursor.getString(col)
                            ?.let { File(it).name }
                            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                            ?.let { pdfName = it }
                    }
                }
                // A cached file with the same name is overwritten by the copy.
                val dest = File(fragment.requireContext().cacheDir, pdfName)
                val sizeCheck = UriFileSize(fragment.requireContext(), uri)
                // The stream is opened before the size check, so the oversize branch closes it. A
                // null stream skips the copy with no message.
                val pdfInput = fragment.requireActivity().contentResolver.openInputStream(uri)
                if (ImageUtils.isOverTwoMegabytes(sizeCheck.bytes())) {
                    pdfInput?.close()
                    fragment.showToast(
                        LabelTranslator.translateOn(
                            "file_size_error", ScreenSource.UploadPrescription
                        )
                    )
                } else if (pdfInput != null) {
                    pdfInput.use { inp ->
                        FileOutputStream(dest).use { out ->
                            inp.copyTo(out, bufferSize = 8192)
                            // The view model is updated after the copy while both streams are
                            // still open. An uploadType outside the three items only leaves the
                            // copied file in the cache.
                            when (fragment.uploadType) {
                                Item.FRONT_CARD -> fragment.viewModel.setFrontCard(dest.path, pdfName)
                                Item.BACK_CARD -> fragment.viewModel.setBackCard(dest.path, pdfName)
                                Item.PRESCRIPTION -> {
                                    fragment.viewModel.addPrescriptionFile(Uri.fromFile(dest).toString(),pdfName)
                                    fragment. adapter.notifyDataSetChanged()
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }
}
