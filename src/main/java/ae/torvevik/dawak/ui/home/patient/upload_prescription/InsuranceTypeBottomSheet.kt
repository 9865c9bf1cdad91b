package ae.torvevik.dawak.ui.home.patient.upload_prescription

import B0.SelectableListAdapter
import a1.InsuranceTypeUiState
import ae.torvevik.dawak.R
import androidx.navigation.fragment.navArgs
import e.BaseBottomSheet
import h.InsuranceTypeSheetBinding
import results.sendResult

class InsuranceTypeBottomSheet : BaseBottomSheet<InsuranceTypeSheetBinding>(R.layout.sheet_type_of_insurance, 0) {
    var selectedInsurance: String = ""
    lateinit var adapter: SelectableListAdapter

    // Fraction of the screen height taken by the sheet
    override fun heightRatio(): Double = 0.7

    override fun bindViews() {
        binding.setFragment(this)
        val uiState: InsuranceTypeUiState by navArgs()
        // Starts from selectedOption, as shown chosen; the callback records a tapped row.
        selectedInsurance = uiState.selectedOption.orEmpty()
        adapter = SelectableListAdapter { selected ->
            selectedInsurance = selected
        }

        adapter.setData(uiState.options.toList(), uiState.selectedOption)

        binding.recyclerView.adapter = adapter

        // Confirming hands selectedInsurance back as the REQUEST_DAWAK_BS_SELECTION result, then dismisses.
        binding.confirmButton.setOnClickListener { sendResult("REQUEST_DAWAK_BS_SELECTION", selectedInsurance); dismiss() }
    }

    override fun onDismissed() {}
}
