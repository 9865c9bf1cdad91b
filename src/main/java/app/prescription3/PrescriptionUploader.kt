package app.prescription3

import ae.torvevik.dawak.model.schema.home.FileData
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadExADPrescriptionRequest
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadPrescriptionRequest
import android.net.Uri
import app.api.RequestResult
import app.api.ResultStatus
import app.api2.HomeRepositoryImpl
import app.callbacks2.CallbackRouterAppCases as CallbackRouter
import app.prescription.upload.FileDataUi
import app.prescription2.PaymentSource as UploadedPrescription
import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.ex_prescription.UploadPrescriptionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.jvm.internal.Ref

/**
 * repository performs the file uploads; service sends the finished request.
 */
class PrescriptionUploader(
    private val service: HomeRepositoryImpl,
    private val repository: CallbackRouter,
) {
    /**
     * Returns null for an empty url, or when neither fileName nor the url's last segment gives a
     * non-empty name. Any exception while building the entry also yields null.
     */
    private fun toFileData(
        url: String,
        fileName: String,
    ): FileData? {
        return try {
            if (url.isEmpty()) {
                return null
            }
            val name =
                fileName.takeIf { it.isNotEmpty() }
                    ?: url.substringAfterLast('/').takeIf { it.isNotEmpty() }

            if (name != null) {
                FileData(fileName = name, fileUrl = url)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun uploadPrescription(
        scope: CoroutineScope,
        exAdId: Int?,
        code: Int,
        prescriptionType: UploadedPrescription,
        copies: Int,
        remark: String?,
        insuranceDocument: FileDataUi?,
        attachment: FileDataUi?,
        attachments: ArrayList<FileDataUi>,
        note: String?,
        urgent: Boolean,
    ): RequestResult<GeneralResponseModel<UploadPrescriptionResponse>> {
        val failed = Ref.BooleanRef()
        val tasks = arrayListOf<Deferred<String?>>()

        // Insurance files are only considered for the Insurance payment source; for any other type
        // both card deferreds stay null and nothing is uploaded for them.
        val insuranceUrl =
            when (prescriptionType) {
                UploadedPrescription.Insurance -> insuranceDocument?.fileUrl
                else -> null
            }

        val insuranceDeferred =
            insuranceUrl?.let {
                scope.async {
                    try {
                        if (insuranceUrl.startsWith("https://")) {
                            insuranceUrl
                        } else {
                            val imgToPreview = Uri.parse(insuranceUrl)
                            repository.uploadProfileImage(imgToPreview)
                        }
                    } catch (e: Exception) {
                        // Sets the shared flag instead of failing the Deferred, so the awaits
                        // below do not throw and the check after them sees the failure.
                        failed.element = true
                        null
                    }
                }
            }

        // The second file is only sent as the back of the insurance card, again only for the
        // Insurance type.
        val otherAttachmentUrl =
            when (prescriptionType) {
                UploadedPrescription.Insurance -> attachment?.fileUrl
                else -> null
            }

        val otherAttachmentDeferred =
            otherAttachmentUrl?.let {
                scope.async {
                    try {
                        if (otherAttachmentUrl.startsWith("https://")) {
                            otherAttachmentUrl
                        } else {
                            val imgToPreview = Uri.parse(otherAttachmentUrl)
                            repository.uploadProfileImage(imgToPreview)
                        }
                    } catch (e: Exception) {
                        failed.element = true
                        null
                    }
                }
            }

        // Upload attachments
        for (file in attachments) {
            tasks.add(
                scope.async {
                    try {
                        // A null fileUrl throws here and is handled like a failed upload.
                        val fileToUpload = file.fileUrl!!
                        if (fileToUpload.startsWith("https://")) {
                            fileToUpload
                        } else {
                            val imgToPreview = Uri.parse(fileToUpload)
                            repository.uploadProfileImage(imgToPreview)
                        }
                    } catch (e: Exception) {
                        // A failed attachment yields "" rather than null; the flag ends the call
                        // before this value is read, and toFileData would drop an empty url
                        // anyway.
                        failed.element = true
                        ""
                    }
                },
            )
        }

        // Wait for all uploads to complete
        val insuranceUrlResult = insuranceDeferred?.await()
        val otherAttachmentUrlResult = otherAttachmentDeferred?.await()
        // All three groups are started before the first await, so they run together; awaitAll
        // keeps the order of attachments, which the index lookup below relies on.
        val attachmentUrls = tasks.awaitAll()

        // If have request failed return as error
        if (failed.element) {
            // This is returned only after every upload has finished, so no task is left running
            // and no request is sent.
            return RequestResult(
                status = ResultStatus.ERROR,
                data = null,
                message = "Request failed, please try again.",
            )
        }

        // Convert to FileData
        val insuranceDocData =
            if (insuranceUrlResult != null) {
                toFileData(
                    url = insuranceUrlResult,
                    fileName = insuranceDocument?.fileName ?: "",
                )
            } else {
                null
            }

        val otherAttachmentData =
            if (otherAttachmentUrlResult != null) {
                toFileData(
                    url = otherAttachmentUrlResult,
                    fileName = attachment?.fileName ?: "",
                )
            } else {
                null
            }

        // Entries whose url or name comes out empty become null and are dropped by filterNotNull
        // in both requests, so fewer files than attachments may be sent.
        val fileData =
            attachmentUrls.mapIndexed { index, url ->
                toFileData(
                    url = url.orEmpty(),
                    fileName = attachments[index].fileName,
                )
            }

        // The ad request exists only for a non-null exAdId, which is why the !! below holds. Here
        // urgent is sent as isInsuranceRequired, and copies is not sent at all.
        val uploadExADPrescriptionRequest =
            if (exAdId != null) {
                UploadExADPrescriptionRequest(
                    deliveryAddressId = code,
                    insuranceCardBack = otherAttachmentData,
                    insuranceCardFront = insuranceDocData,
                    insurancePlanName = remark,
                    isInsuranceRequired = urgent,
                    prescriptionFiles = fileData.filterNotNull(),
                    prescriptionId = exAdId,
                    paymentType = prescriptionType.typeCode,
                    notes = note,
                )
            } else {
                null
            }
        val response =
            if (exAdId != null) {
                service.uploadAdPrescription(uploadExADPrescriptionRequest!!)
            } else {
                // Without an ad id the plain request is used: copies becomes patientId and urgent
                // is not sent, while code is the deliveryAddressId in both branches.
                val uploadPrescriptionRequest =
                    UploadPrescriptionRequest(
                        deliveryAddressId = code,
                        insuranceCardBack = otherAttachmentData,
                        insuranceCardFront = insuranceDocData,
                        insurancePlanName = remark,
                        patientId = copies,
                        prescriptionFiles = fileData.filterNotNull(),
                        paymentType = prescriptionType.typeCode,
                        notes = note,
                    )
                service.uploadPrescription(uploadPrescriptionRequest)
            }

        // Whichever endpoint was called, its RequestResult is returned unchanged.
        return response
    }
}
