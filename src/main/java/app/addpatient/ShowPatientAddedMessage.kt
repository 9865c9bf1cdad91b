/*
 * Reloads the relations, then sets the dropdown label resource id to a fixed id only when the
 * screen should close.
 */
package app.addpatient

import ae.torvevik.dawak.ui.auth.fragments.add_patient.AddPatientViewModel

suspend fun showPatientAddedMessage(viewModel: AddPatientViewModel, shouldCloseCurrentScreen: Boolean) {
    viewModel.loadRelations()
    if (shouldCloseCurrentScreen) {
        viewModel.dropdownLabelResId.value = 2131362648
    }
}
