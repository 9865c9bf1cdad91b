package ae.torvevik.dawak.ui.home.order_prescription_view

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseBottomUpSheet
import ae.torvevik.dawak.ui.home.home_fragment.medication_qty.MedicationQtyUi
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.adapter.MedicationQtyAdapter
import app.databinding.QuantitySheetBase

/**
 * The medicine-quantity sheet (bottom_medicine_count) the order list opens for one medication
 * (arguments "items" and "medication_id"): its quantities in a list; confirm hands the chosen one
 * back as the "REQUEST_KEY" result (SELECTED_QTY), which MitaBexFragment listens for.
 */
class MedicineCountSheet : BaseBottomUpSheet<QuantitySheetBase>(R.layout.bottom_medicine_count) {

    override fun initViews() {
        @Suppress("DEPRECATION")
        val items = requireArguments().getParcelableArray("items").orEmpty().map { it as MedicationQtyUi }
        val adapter = MedicationQtyAdapter(items)
        binding.recyclerView.adapter = adapter
        binding.confirmButton.setOnClickListener {
            items.getOrNull(adapter.selectedPosition)?.let { setFragmentResult("REQUEST_KEY", bundleOf("SELECTED_QTY" to it.value)) }
            dismiss()
        }
    }

    override fun bindViews() {
    }
}
