/*
 * Holds one saved prescription's values so the upload form can be filled again. The secondary
 * constructor maps the loader's field names onto the primary ones. It also copies the file list
 * into a new ArrayList, so later changes to prescriptionsList leave the caller's list untouched.
 */
package app.prescription2

import app.prescription.upload.FileDataUi as UploadedPrescription
import ae.torvevik.dawak.model.schema.profile.AddressModel
import app.deeplink.PrescriptionStatus
import ae.torvevik.dawak.model.schema.home.FacilityType
import ae.torvevik.dawak.model.schema.profile.request.InsuranceType
import app.prescription.upload.FileDataUi

/**
 * equals, hashCode, copy and componentN use only these primary fields. The secondary constructor
 * maps prescriptionTypeId to isInsuranceRequired, drugs to notes, dawakPrescriptionNumber to
 * dawakOrderNumberForEditCase, and prescriptionSubType to selectedFacilityType.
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
    val insuranceList: List<InsuranceType>,
    val patientId: Int,
    val status: PrescriptionStatus,
    val facilityTypes: List<FacilityType>,
    val selectedFacilityType: String,
) {
    /**
     * The same fields under the names the prescription loader gives them: its facilityTypes are
     * the insurance list, and its medicalFacilityType the facility types.
     */
    constructor(
        deliveryAddress: AddressModel?,
        patientName: String?,
        insurancePlanName: String?,
        frontFile: FileDataUi?,
        backFile: FileDataUi?,
        files: List<FileDataUi>,
        prescriptionTypeId: Boolean,
        paymentType: Int,
        drugs: String?,
        dawakPrescriptionNumber: String,
        facilityTypes: List<InsuranceType>,
        patientId: Int,
        prescriptionStatus: PrescriptionStatus,
        medicalFacilityType: List<FacilityType>,
        prescriptionSubType: String,
    ) : this(
        address = deliveryAddress,
        patientName = patientName,
        insuranceName = insurancePlanName,
        frontCardUi = frontFile,
        backCardUi = backFile,
        prescriptionsList = ArrayList(files),
        isInsuranceRequired = prescriptionTypeId,
        paymentType = paymentType,
        notes = drugs,
        dawakOrderNumberForEditCase = dawakPrescriptionNumber,
        insuranceList = facilityTypes,
        patientId = patientId,
        status = prescriptionStatus,
        facilityTypes = medicalFacilityType,
        selectedFacilityType = prescriptionSubType,
    )
}
