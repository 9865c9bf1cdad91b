package app.prescription3

import ae.torvevik.dawak.model.schema.home.FileData
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadDubaiPrescriptionRequest
import android.net.Uri
import app.api.RequestResult
import app.api.ResultStatus
import app.api2.HomeRepositoryImpl
import app.callbacks2.CallbackRouterAppCases as CallbackRouter
import app.prescription.upload.FileDataUi
import app.prescription2.PaymentSource as UploadedPrescription
import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadDubaiPrescriptionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.jvm.internal.Ref

class DubaiPrescriptionUploader(
    private val service: HomeRepositoryImpl,
    val repository: CallbackRouter,
) {
    /**
     * Starts one coroutine per fileList entry in scope, appends each Deferred to tasks, then waits
     * for all of them. tasks must be empty on entry, because result index i is paired with
     * fileList[i]; failures are reported through failed, not thrown.
     */
    private suspend fun buildFileDataList(
        tasks: ArrayList<Deferred<String?>>,
        scope: CoroutineScope,
        uploader: DubaiPrescriptionUploader,
        failed: Ref.BooleanRef,
        fileList: ArrayList<FileDataUi>,
    ): ArrayList<FileData?> {
        for (file in fileList) {
            tasks.add(
                scope.async {
                    try {
                        if (file.fileUrl!!.startsWith("https://")) {
                            return@async file.fileUrl
                        } else {
                            val imgToPreview = Uri.parse(file.fileUrl)
                            uploader.repository.uploadProfileImage(imgToPreview)
                        }
                    } catch (e: Exception) {
                        // Catching here keeps the Deferred from failing, so awaitAll still
                        // completes and the caller reads the flag instead.
                        failed.element = true
                        return@async null
                    }
                },
            )
        }
        return tasks.awaitAll().mapIndexed { index, url ->
            try {
                if (url == null || url.isEmpty()) {
                    return@mapIndexed null
                }
                val name = fileList[index].fileName.takeIf { it.isNotEmpty() }
                    ?: url.substringAfterLast('/').takeIf { it.isNotEmpty() }

                if (name != null) {
                    FileData(fileName = name, fileUrl = url)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        } as ArrayList<FileData?>
    }

    suspend fun uploadDubaiPrescription(
        scope: CoroutineScope,
        exAdId: Int?,
        copies: Int,
        uploadedPrescription: UploadedPrescription,
        facilityId: Int?,
        remark: String?,
        fileList: ArrayList<FileDataUi>?,
        note: String?,
    ): RequestResult<GeneralResponseModel<UploadDubaiPrescriptionResponse>> {
        val failed = Ref.BooleanRef()
        val tasks = arrayListOf<Deferred<String?>>()

        // With a null fileList no uploads start and prescriptionFiles is sent as null.
        val fileData =
            fileList
                ?.let {
                    val result = buildFileDataList(tasks, scope, this, failed, fileList)
                    // Checked only after every task has finished, so a single failure aborts the
                    // whole request. Because let is inline, this return leaves
                    // uploadDubaiPrescription itself.
                    if (failed.element) {
                        return RequestResult(
                            ResultStatus.ERROR,
                            data = null,
                            message = "Request failed, please try again.",
                        )
                    }
                    result
                }

        // Without an ad id the request keeps its default ad id
        val uploadDubaiPrescriptionRequest =
            if (exAdId != null) {
                // Parameters map onto differently named fields: copies becomes deliveryAddressId,
                // facilityId becomes patientId, and a null remark is sent as an empty erx.
                UploadDubaiPrescriptionRequest(
                    prescriptionId = exAdId,
                    deliveryAddressId = copies,
                    paymentType = uploadedPrescription.typeCode,
                    patientId = facilityId,
                    erx = remark.orEmpty(),
                    prescriptionFiles = fileData,
                    notes = note,
                )
            } else {
                UploadDubaiPrescriptionRequest(
                    deliveryAddressId = copies,
                    paymentType = uploadedPrescription.typeCode,
                    patientId = facilityId,
                    erx = remark.orEmpty(),
                    prescriptionFiles = fileData,
                    notes = note,
                )
            }
        // The repository's RequestResult is returned unchanged.
        val response = service.uploadDubaiPrescription(uploadDubaiPrescriptionRequest)
        return response
    }
}
