package app.prescription3

import ae.torvevik.dawak.model.schema.home.DependentPatients
import ae.torvevik.dawak.model.schema.home.FacilityType
import ae.torvevik.dawak.model.schema.profile.request.InsuranceType
import ae.torvevik.dawak.model.schema.profile.AddressModel

/**
 * What the upload prescription screen starts from: the user's addresses, the patients, the
 * insurance types and the medical facility types (each with its MedicalFacilityType).
 */
class UploadInitialData(
    val allAddress: List<AddressModel>,
    val patientList: List<DependentPatients>,
    val insuranceList: List<InsuranceType>,
    val facilityTypes: List<FacilityType>,
)
