/*
 * Builds the edit state for an uploaded prescription from initial lookup data and the prescription
 * details fetched by id. loadPrescription first loads the address, patient and type lists, then
 * calls the details endpoint. It turns each uploaded file and each insurance card side into a file
 * item with a verification status, and matches the delivery address and patient against the lookup
 * lists. The result is emitted as a single-item flow; a failed call shows its message as a toast
 * and yields null.
 */
package app.prescription3

import android.content.Context
import android.widget.Toast
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl
import app.common2.AppMessenger
import app.deeplink.PrescriptionStatus
import app.prescription.upload.FileDataUi
import app.prescription.upload.PrescriptionFileStatus
import app.prescription2.SetPrescriptionDataToEdit
import app.remote.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.util.ResponseUtils
import com.google.android.gms.internal.measurement.v_2
import kotlinx.coroutines.CoroutineScope

/**
 * Loads an uploaded prescription and maps it into the data needed to edit it.
 */
class PrescriptionLoader(
    api: HomeRepositoryImpl,
    private val context: Context,
    userRepository: UserRepository,
    private val repository: v_2
) {
    /**
     * Holds the repository implementation through the API interface that the details call goes
     * through.
     */
    private val api: HomeApi = api

    /**
     * Fetch prescription by ID and build the FlowBuilder to populate the upload UI.
     * Returns null if the API call fails (after showing its message) or carries no data.
     */
    suspend fun loadPrescription(
        prescriptionId: String,
        scope: CoroutineScope
    ): Flow<Any>? {
        // Initial data is loaded before the details call so the address and patient lookups below
        // have lists to search; it is loaded even when the details call later fails.
        val initialData = repository.loadInitialData(scope)

        val result = api.getPrescriptionDetails(prescriptionId)

        if (ResponseUtils.isSuccess(result)) {
            val data = result.data?.data
            if (data != null) {
                val allFiles = data.prescriptionFiles.map {
                    // Rejection takes precedence over verification: a file flagged both invalid
                    // and verified gets RejectedAction, and one with neither flag gets NoAction.
                    FileDataUi(
                        verificationStatus = if (it.isPrescriptionInvalid) {
                            PrescriptionFileStatus.RejectedAction
                        } else if (it.isVerified) {
                            PrescriptionFileStatus.VerifiedAction
                        } else {
                            PrescriptionFileStatus.NoAction
                        },
                        fileName = it.prescriptionFileName,
                        fileUrl = it.prescriptionUrl
                    )
                }

                val frontUrl = data.insuranceCardFront.insuranceCardFrontUrl
                // The front card item exists only when a URL is present; a null URL leaves
                // frontFile null, and a missing file name becomes an empty string.
                val insuranceCardFront = frontUrl?.let { url ->
                    FileDataUi(
                        verificationStatus = if (data.isFrontInvalid) {
                            PrescriptionFileStatus.RejectedAction
                        } else if (data.isInsCardFrontVerified) {
                            PrescriptionFileStatus.VerifiedAction
                        } else {
                            PrescriptionFileStatus.NoAction
                        },
                        fileName = data.insuranceCardFront.insuranceCardFrontFileName ?: "",
                        fileUrl = url
                    )
                }

                val backUrl = data.insuranceCardBack.insuranceCardBackUrl
                // The back card follows the same rule as the front, using the back-side invalid
                // and verified flags.
                val insuranceCardBack = backUrl?.let { url ->
                    FileDataUi(
                        verificationStatus = if (data.isBackInvalid) {
                            PrescriptionFileStatus.RejectedAction
                        } else if (data.isInsCardBackVerified) {
                            PrescriptionFileStatus.VerifiedAction
                        } else {
                            PrescriptionFileStatus.NoAction
                        },
                        fileName = data.insuranceCardBack.insuranceCardBackFileName ?: "",
                        fileUrl = url
                    )
                }

                // With no matching address id the delivery address stays null; an unmatched
                // patient likewise gives an empty patient name below.
                val matchedAddress = initialData.allAddress.find {
                    it.addressIdEntity == data.deliveryAddressId
                }
                val matchedPatient = initialData.patientList.find {
                    it.id == data.patientId
                }

                // The flow emits the edit state once and completes; the raw status is shifted by
                // 100 before lookup, so status 2 is looked up as code 102.
                return flowOf(
                    SetPrescriptionDataToEdit(
                        deliveryAddress = matchedAddress,
                        patientName = matchedPatient?.nameUse ?: "",
                        insurancePlanName = data.insurancePlanName,
                        frontFile = insuranceCardFront,
                        backFile = insuranceCardBack,
                        files = allFiles,
                        prescriptionTypeId = data.isInsuranceRequired,
                        paymentType = data.paymentType,
                        drugs = data.notes ?: "",
                        dawakPrescriptionNumber = data.dawakPrescriptionNumber,
                        facilityTypes = initialData.insuranceList,
                        patientId = data.patientId,
                        prescriptionStatus = PrescriptionStatus.fromCode(data.status + 100),
                        medicalFacilityType = initialData.facilityTypes,
                        prescriptionSubType = data.prescriptionSubType
                    )
                )
            }
        } else {
            // Only a failed call shows a message; a successful call with no data falls through to
            // null without one.
            AppMessenger.showToast(context, "${result.message}", Toast.LENGTH_SHORT, false)
        }
        return null
    }
}
