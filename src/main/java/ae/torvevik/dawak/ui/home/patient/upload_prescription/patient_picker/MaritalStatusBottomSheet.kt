package ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker

import B0.SelectableListAdapter
import ae.torvevik.dawak.R
import androidx.navigation.fragment.navArgs
import b1.MaritalStatusUiState
import e.BaseBottomSheet
import h.MaritalStatusSheetBinding
import results.sendResult

class MaritalStatusBottomSheet : BaseBottomSheet<MaritalStatusSheetBinding>(R.layout.sheet_marital_status, 0) {
    var selectedStatus: String = ""
    lateinit var adapter: SelectableListAdapter

    // Fraction of the screen height taken by the sheet
    override fun heightRatio(): Double = 0.7

    override fun bindViews() {
        binding.setFragment(this)
        val uiState: MaritalStatusUiState by navArgs()
        // Starts from selectedOption, as shown chosen; the callback records a tapped row.
        selectedStatus = uiState.selectedOption.orEmpty()
        adapter = SelectableListAdapter { selected ->
            selectedStatus = selected
        }

        adapter.setData(uiState.options.toList(), uiState.selectedOption)

        binding.recyclerView.adapter = adapter

        // Confirming hands selectedStatus back as the REQUEST_DAWAK_BS_SELECTION result, then dismisses.
        binding.confirmButton.setOnClickListener { sendResult("REQUEST_DAWAK_BS_SELECTION", selectedStatus); dismiss() }
    }

    override fun onDismissed() {}
}
