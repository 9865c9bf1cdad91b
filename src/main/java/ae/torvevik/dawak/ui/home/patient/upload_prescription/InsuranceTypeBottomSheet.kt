package ae.torvevik.dawak.ui.home.patient.upload_prescription

import B0.SelectableListAdapter
import a1.InsuranceTypeUiState
import ae.torvevik.dawak.R
import androidx.navigation.fragment.navArgs
import e.BaseBottomSheet
import h.InsuranceTypeSheetBinding

class InsuranceTypeBottomSheet : BaseBottomSheet<InsuranceTypeSheetBinding>(R.layout.sheet_type_of_insurance, 0) {
    var selectedInsurance: String = ""
    lateinit var adapter: SelectableListAdapter

    // Fraction of the screen height taken by the sheet
    override fun heightRatio(): Double = 0.7

    override fun bindViews() {
        binding.setFragment(this)
        val uiState: InsuranceTypeUiState by navArgs()
        // The callback only records taps, so selectedInsurance stays empty until the user picks a
        // row, even when selectedOption is shown as chosen.
        adapter = SelectableListAdapter { selected ->
            selectedInsurance = selected
        }

        adapter.setData(uiState.options.toList(), uiState.selectedOption)

        binding.recyclerView.adapter = adapter

        // Confirming just dismisses the sheet; the choice remains in selectedInsurance.
        binding.confirmButton.setOnClickListener { dismiss() }
    }

    override fun onDismissed() {}
}
