package app.addpatient

import ae.torvevik.dawak.ui.auth.fragments.add_patient.AddPatient
import ae.torvevik.dawak.ui.auth.fragments.add_patient.AddPatientViewModel

/**
 * The add-patient screen's view model, by the property name its callbacks use.
 */
val AddPatient.viewModel: AddPatientViewModel
    get() = getViewModel()
