/*
 * Compresses the fragment's pending URI into a file and, when compression returns one, passes it
 * to uploadFile.
 */
package app.prescription2

import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionFragment
import app.livedata.ImageUtils

suspend fun resolveUri(fragment: UploadPrescriptionFragment){
    val context = fragment.requireContext()
    (ImageUtils.compressUriToFile(context, fragment.pendingUri!!, false))?.let { compressedFile ->
        uploadFile(fragment, compressedFile)
    }
}
