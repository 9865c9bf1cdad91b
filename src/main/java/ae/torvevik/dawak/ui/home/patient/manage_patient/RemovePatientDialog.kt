package ae.torvevik.dawak.ui.home.patient.manage_patient

import ae.torvevik.dawak.R
import androidx.core.os.bundleOf
import ae.torvevik.dawak.arch.base.BaseDialogFragment
import app.databinding.PatientActionsBinding

/**
 * Takes the screen's view model directly (a restored dialog takes the patient list's own), so the
 * dialog binds to the same instance as the patient list. The patient id travels in the arguments.
 */
class RemovePatientDialog(viewModel: ManagePatientViewModel? = null, patientId: String? = null
) : BaseDialogFragment<PatientActionsBinding>(R.layout.patient_actions) {
    init { patientId?.let { arguments = bundleOf("PATIENT_ID" to it) } }
    private val viewModel: ManagePatientViewModel by lazy { viewModel ?: (requireParentFragment() as ManagePatient).also { it.removePatientDialog = this }.viewModel }
    private val patientId: String get() = requireArguments().getString("PATIENT_ID")!!

    override fun bindViews() = Unit
    override fun initViews() {
        binding.viewModel = viewModel
        binding.setPatientId(patientId)
        binding.lifecycleOwner = this
    }


}
