package ae.torvevik.dawak.ui.home.patient.manage_patient

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseDialogFragment
import app.databinding.PatientActionsBinding

/**
 * Takes the screen's view model directly, so the dialog binds to the same instance as the patient
 * list.
 */
class RemovePatientDialog(private val viewModel: ManagePatientViewModel, private val patientId: String
) : BaseDialogFragment<PatientActionsBinding>(R.layout.patient_actions) {
    override fun bindViews() = Unit
    override fun initViews() {
        binding.viewModel = viewModel
        binding.setPatientId(patientId)
        binding.lifecycleOwner = this
    }


}
