package app.prescription2

import app.prescription.upload.FileDataUi as UploadedPrescription
import ae.torvevik.dawak.model.schema.profile.AddressModel
import app.deeplink.PrescriptionStatus
import app.prescription.upload.FileDataUi

/**
 * Fields for editing a prescription. Only the address, names, card files, prescription list and
 * notes may be null.
 */
internal data class SetPrescriptionDataToEdit(
    val address: AddressModel?,
    val patientName: String?,
    val insuranceName: String?,
    val frontCardUi: FileDataUi?,
    val backCardUi: FileDataUi?,
    val prescriptionsList: ArrayList<UploadedPrescription>?,
    val isInsuranceRequired: Boolean,
    val paymentType: Int,
    val notes: String?,
    val dawakOrderNumberForEditCase: String,
    val insuranceList: List<*>,
    val patientId: Int,
    val status: PrescriptionStatus,
    val facilityTypes: List<*>,
    val selectedFacilityType: String,
)
