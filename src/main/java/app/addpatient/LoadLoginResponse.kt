/*
 * Fetches a response from the repository, stores it in resultState and sets hasLoaded by checking
 * its EID.
 */
package app.addpatient

import ae.torvevik.dawak.ui.auth.fragments.add_patient.AddPatientViewModel

suspend fun loadLoginResponse(viewModel: AddPatientViewModel) {
    val response = viewModel.repository.getPharmacyList()
    response.isManual
    viewModel.resultState.value = response
    // hasLoaded is false when the EID is null or "".
    viewModel.hasLoaded = !response.eid.isNullOrEmpty()
}
