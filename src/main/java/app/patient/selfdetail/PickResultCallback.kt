/*
 * Handles activity results for the upload detail fragment, and kind decides how result is read.
 * Kinds 0 and 1 take a picked Uri, reject files over two megabytes, and otherwise turn the file
 * into an image: kind 0 renders a PDF's first page and kind 1 decodes an image. The result is
 * stored as the front or back card Uri, chosen by fragment.currentCardSide. Kinds 2 and 3 handle a
 * Boolean and a permission map by launching the next step or dismissing the sheet. Kind 3 stores
 * fragment.imageUri, which the remaining kind reads after capture to compress and publish the
 * image.
 */
package app.patient.selfdetail

import activityresult.ResultCallback
import ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailFragment
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import app.deeplink.ScreenSource
import app.livedata.ImageUtils
import app.ui2.LabelTranslator
import app.livedata.UriSize
import card.CardSide
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.DrawableUtils

public final class PickResultCallback(
    val fragment: UploadSelfPatientDetailFragment,
    val kind: Int,
) : ResultCallback {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // A null result, such as a cancelled pick, returns without changing anything.
                val uri = result as Uri? ?: return
                val context = fragment.requireContext()
                val sizeHelper = UriSize()
                sizeHelper.context = context
                sizeHelper.uri = uri
                // An oversized file only triggers the toast, and the card Uri keeps its previous
                // value.
                if (ImageUtils.isOverTwoMegabytes(sizeHelper.size())) {
                    fragment.showToast(
                        LabelTranslator.translateOn(
                            key = "file_size_error",
                            screen = ScreenSource.UploadPrescription,
                        ),
                    )
                } else {
                    val ctx = fragment.requireContext()
                    val inputStream = ctx.contentResolver.openInputStream(uri)
                    // The cache file name is fixed, so each pick overwrites the previous copy.
                    val pdfFile = File(ctx.cacheDir, "prescription.pdf")
                    inputStream?.use { input ->
                        pdfFile.outputStream().use { output -> input.copyTo(output) }
                    }
                    // Renders the first page of the copied PDF into a bitmap and stores it as an image file.
                    var pdfRenderer: PdfRenderer? = null
                    var parcelFileDescriptor: ParcelFileDescriptor? = null
                    var compressedFile: File? = null
                    try {
                        parcelFileDescriptor = ParcelFileDescriptor.open(File(pdfFile.absolutePath), ParcelFileDescriptor.MODE_READ_ONLY)
                        pdfRenderer = PdfRenderer(parcelFileDescriptor)
                        // A PDF with no pages leaves compressedFile null.
                        if (pdfRenderer.pageCount > 0) {
                            val bitmap = pdfRenderer.openPage(0).use { page ->
                                val pageBitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                                // Filling the bitmap white first means areas the page leaves
                                // transparent come out white.
                                Canvas(pageBitmap).drawColor(Color.WHITE)
                                page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                pageBitmap
                            }
                            compressedFile = ImageUtils.compressBitmapToFile(ctx, bitmap)
                        }
                    } catch (e: IOException) {
                        // An open or render failure is only logged; compressedFile stays null, so
                        // the selected side's Uri is set to null below.
                        e.printStackTrace()
                    } finally {
                        // The renderer is closed before the descriptor it reads from, and each is
                        // null-checked because either open may have failed.
                        pdfRenderer?.close()
                        parcelFileDescriptor?.close()
                    }
                    val resultUri = compressedFile?.let { Uri.fromFile(it) }
                    // Only the side being edited changes: CARD_BACK writes backCardUri and leaves
                    // frontCardUri untouched.
                    when (fragment.currentCardSide) {
                        CardSide.CARD_FRONT -> fragment.viewModel.frontCardUri.value = resultUri
                        CardSide.CARD_BACK -> fragment.viewModel.backCardUri.value = resultUri
                    }
                }
            }

            1 -> {
                val uri = result as Uri? ?: return
                val context = fragment.requireContext()
                val sizeHelper = UriSize()
                sizeHelper.context = context
                sizeHelper.uri = uri
                if (ImageUtils.isOverTwoMegabytes(sizeHelper.size())) {
                    fragment.showToast(
                        LabelTranslator.translateOn(
                            key = "file_size_error",
                            screen = ScreenSource.UploadPrescription,
                        ),
                    )
                } else {
                    val file = ImageUtils.decodeUriToJpegFile(
                        fragment.requireContext(),
                        uri,
                        bitmapRequired = true,
                    )
                    // Unlike kind 0, Uri.parse on the bare path gives a Uri without a scheme.
                    val resultUri = file?.let { Uri.parse(it.path) }
                    when (fragment.currentCardSide) {
                        CardSide.CARD_FRONT -> fragment.viewModel.frontCardUri.value = resultUri
                        CardSide.CARD_BACK -> fragment.viewModel.backCardUri.value = resultUri
                    }
                }
            }

            2 -> {
                // The cast expects a Boolean from the launcher: true opens the picker through
                // backCardLauncher, and false closes the sheet.
                val launch = result as Boolean
                if (launch) {
                    fragment.backCardLauncher.launch(DrawableUtils.createPickerRequest())
                } else {
                    fragment.selectEmidSheet?.dismiss()
                }
            }

            3 -> {
                val permissions = result as Map<*, *>
                // One denied permission is enough to dismiss the sheet, while an empty map counts
                // as all granted and goes on to capture.
                if (permissions.values.contains(false)) {
                    fragment.selectEmidSheet?.dismiss()
                } else {
                    // The new entry's Uri is kept on the fragment so the capture-result branch can
                    // read it after documentLauncher returns.
                    val (_, uri) = ImageUtils.insertImageEntry(fragment.requireContext())
                    fragment.imageUri = uri
                    fragment.documentLauncher.launch(uri)
                }
            }

            else -> {
                val success = result as Boolean
                // The sheet closes on every outcome, before success is checked.
                fragment.selectEmidSheet?.dismiss()
                if (success) {
                    val resolver = fragment.requireContext().contentResolver
                    // This needs fragment.imageUri set by kind 3; if it is still null, the !!
                    // throws NullPointerException here, outside any try. When hasRows is false,
                    // nothing more happens.
                    if (ImageUtils.hasRows(resolver, fragment.imageUri!!)) {
                        try {
                            fragment.showLoader("")
                            val ctx = fragment.requireContext()
                            // Copying the context and Uri into locals before launching means the
                            // background work does not read fragment.imageUri again later.
                            val imageUri = fragment.imageUri!!
                            // Compresses the captured image off the main thread, then publishes it on the main thread.
                            CoroutineScope(Dispatchers.IO).launch {
                                try {
                                    val compressed = ImageUtils.compressUriToFile(
                                        ctx,
                                        imageUri,
                                        mb1Path = true,
                                    )
                                    if (compressed != null) {
                                        // The LiveData values are set on the main thread, and a
                                        // null compression result leaves both card Uris unchanged.
                                        withContext(Dispatchers.Main) {
                                            when (fragment.currentCardSide) {
                                                CardSide.CARD_FRONT -> fragment.viewModel.frontCardUri.value = Uri.parse(compressed.path)
                                                CardSide.CARD_BACK -> fragment.viewModel.backCardUri.value = Uri.parse(compressed.path)
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                } finally {
                                    // The loader shown above is dismissed on the main thread
                                    // whether compression succeeds or throws.
                                    withContext(Dispatchers.Main) { fragment.dismissLoader() }
                                }
                            }
                        } catch (e: Exception) {
                            // This only catches failures raised while starting the work; errors
                            // inside the coroutine go to its own catch.
                            e.printStackTrace()
                            fragment.dismissLoader()
                        }
                    }
                } else {
                    // A failed capture shows the literal text "canceled", not a translated label.
                    fragment.showToast("canceled")
                }
            }
        }
    }
}
