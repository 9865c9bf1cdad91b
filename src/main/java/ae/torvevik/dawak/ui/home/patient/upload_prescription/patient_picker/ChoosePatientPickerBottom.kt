/*
 * Shows the patient list in a bottom sheet. initViews wires the binding and the list adapter, then
 * loads patients through the sheet's view model into patientList. bindData observes that same
 * list, exposed as uiEvent, and redraws the adapter each time it changes.
 */
package ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker

import app.profile.ItemAdapter
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import databinding.GetPatientPickerBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChoosePatientPickerBottom :
    Hilt_ChoosePatientPickerBottom<GetPatientPickerBinding>() {

    val viewModel: GetPatientSheetViewModel by viewModels()

    lateinit var patientAdapter: ItemAdapter

    override fun getRatio(): Double = 0.7

    override fun initViews() {
        // inject the VM into the binding
        binding = requireBinding().apply {
            lifecycleOwner = this@ChoosePatientPickerBottom
            viewModel = this@ChoosePatientPickerBottom.viewModel
        }

        // Tapping a patient hands it to the upload screen and closes the sheet (MultiCallback 7).
        patientAdapter = ItemAdapter { patient, position -> app.callbacks.MultiCallback(this, 7).invoke(patient, position) }
        requireBinding().recyclerView.adapter = patientAdapter

        // The sheet must be opened from HomeActivity, or this cast throws; the home view model's
        // flag decides whether getPatients returns all patients.
        val fetchAllPatients = (requireActivity() as HomeActivity).getHomeViewModel().fetchAllPatients
        val viewModel = viewModel
        viewModel.viewModelScope.launch {
            // postValue lets the result be set from any thread, and the uiEvent observer in
            // bindData then fills the adapter.
            viewModel.patientList.postValue(viewModel.repository.getPatients(fetchAllPatients))
        }
    }

    override fun bindData() {
        bindViewModel(viewModel)

        // patientAdapter is lateinit, so this observer relies on initViews having run first.
        viewModel.uiEvent.observe(viewLifecycleOwner) {
            // Any UI event redraws the whole list, with the patients it carries.
            patientAdapter.items = it.orEmpty()
            patientAdapter.notifyDataSetChanged()
        }
    }
}
