/*
 * Groups the data the upload prescription screen starts from: insurance names, addresses, patients
 * and facility types.
 */
package app.prescription2

import ae.torvevik.dawak.model.schema.home.FacilityType
import ae.torvevik.dawak.model.schema.home.DependentPatients as Patient
import ae.torvevik.dawak.model.schema.profile.AddressModel as FetchDefaultAddressData

data class UploadPrescriptionInitialData(
    val insuranceList: List<String>,
    val allAddress: List<FetchDefaultAddressData>,
    val patientList: List<Patient>,
    val facilityTypes: List<FacilityType>
)
