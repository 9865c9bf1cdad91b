package ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker

import B0.SelectableListAdapter
import ae.torvevik.dawak.R
import androidx.navigation.fragment.navArgs
import b1.MaritalStatusUiState
import e.BaseBottomSheet
import h.MaritalStatusSheetBinding

class MaritalStatusBottomSheet : BaseBottomSheet<MaritalStatusSheetBinding>(R.layout.sheet_marital_status, 0) {
    var selectedStatus: String = ""
    lateinit var adapter: SelectableListAdapter

    // Fraction of the screen height taken by the sheet
    override fun heightRatio(): Double = 0.7

    override fun bindViews() {
        binding.setFragment(this)
        val uiState: MaritalStatusUiState by navArgs()
        // The callback only records taps, so selectedStatus stays empty until the user picks a
        // row, even when selectedOption is shown as chosen.
        adapter = SelectableListAdapter { selected ->
            selectedStatus = selected
        }

        adapter.setData(uiState.options.toList(), uiState.selectedOption)

        binding.recyclerView.adapter = adapter

        // Confirming just dismisses the sheet; the choice remains in selectedStatus.
        binding.confirmButton.setOnClickListener { dismiss() }
    }

    override fun onDismissed() {}
}
