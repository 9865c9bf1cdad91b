/*
 * Fetches a patient's record, rebuilds the three detail rows, sets the own-profile-with-EID flag
 * and then posts an event that opens the OTP step. The response data is unwrapped through a
 * general response model to the patient info. A null at either layer ends the work quietly, with
 * no rows rebuilt and no event posted. Exceptions are only recorded and are never shown to the
 * user. Progress is hidden in finally on every path.
 */
package app.patient.detail

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.PatientInfoResponse
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import ae.torvevik.dawak.ui.home.patient.patient_detail.main_patient_details.MainPatientDetailsViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.patient.detail2.PatientUiModel
import app.ui.state.Event

suspend fun MainPatientDetailsViewModel.loadPatientDetailsCoroutine(patientId: String) {
    try {
        val deliveryStatusResponse = dataSource.getDeliveryStatus(patientId)
        if (deliveryStatusResponse.status == ResultStatus.SUCCESS) {
            // Clearing happens before the nested null checks, so a successful response with
            // missing data leaves the list empty.
            details.clear()
            deliveryStatusResponse.let { deliveryStatusResponseNotNull ->
                val patientsResponse: GeneralResponseModel<*>? =
                    deliveryStatusResponseNotNull.data as GeneralResponseModel<*>?
                patientsResponse?.let { patientsResponseNotNull ->
                    val patientInfo: PatientInfoResponse? =
                        patientsResponseNotNull.data as PatientInfoResponse?
                    patientInfo?.let { patientInfoNotNull ->
                        selectedTabTitle.value = patientInfoNotNull
                        // Each row holds two label and value pairs. Only this first row passes the
                        // patient's verification flag, and the other two pass false.
                        details.add(
                            PatientUiModel(
                                translate("contact_label"),
                                patientInfoNotNull.mobileNumber,
                                translate("age_label"),
                                patientInfoNotNull.age.toString(),
                                patientInfoNotNull.isVerify
                            )
                        )
                        details.add(
                            PatientUiModel(
                                translate("nationality_label"),
                                patientInfoNotNull.nationality,
                                translate("gender_label"),
                                patientInfoNotNull.gender,
                                false
                            )
                        )
                        details.add(
                            PatientUiModel(
                                translate("martial_status_label"),
                                patientInfoNotNull.maritalStatusText,
                                translate("language_label"),
                                patientInfoNotNull.languageDisplay,
                                false
                            )
                        )

                        // A second data-source call returns a LoginResponse, and its eid field
                        // decides the flag below.
                        val profile: LoginResponse = dataSource.getPharmacyList()
                        // A null eid and an empty eid both count as unavailable.
                        val isEidAvailable =
                            profile.eid != null && profile.eid!!.isNotEmpty()
                        // The relation is lowercased and compared with either of the two literals.
                        // A null relation makes the nullable equals return false.
                        val isPatientSelfFHR =
                            patientInfoNotNull.relation?.lowercase().equals("self")
                                    || patientInfoNotNull.relation?.lowercase().equals("الذات")

                        // False only for the user's own profile when an EID is on file
                        if (isPatientSelfFHR && isEidAvailable) {
                            isNotSelfWithEid.value = false
                        } else {
                            isNotSelfWithEid.value = true
                        }
                        // This event is posted only when both the wrapper and the patient info are
                        // non-null, and it carries the id passed in rather than the one in the
                        // response.
                        mutableResult.value = Event(
                            OpenOtpEvent(
                                patientId
                            )
                        )
                    }
                }
            }
        } else {
            // On failure the earlier rows are kept, because details are not cleared.
            showMessage(deliveryStatusResponse.message.toString())
        }
    } catch (ex: Exception) {
        // The exception is recorded and then swallowed, so no message reaches the user.
        CrashReporter.getInstance().recordException(ex)
    } finally {
        hideProgress()
    }
}
