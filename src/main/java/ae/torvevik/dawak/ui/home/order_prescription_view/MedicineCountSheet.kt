package ae.torvevik.dawak.ui.home.order_prescription_view

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseBottomUpSheet
import app.databinding.QuantitySheetBase

/**
 * The medicine-quantity sheet (bottom_medicine_count) the order list opens for one medication
 * (arguments "items" and "medication_id"); MitaBexFragment listens for its "REQUEST_KEY" result
 * (SELECTED_QTY).
 */
class MedicineCountSheet : BaseBottomUpSheet<QuantitySheetBase>(R.layout.bottom_medicine_count) {

    override fun initViews() {
        binding.confirmButton.setOnClickListener { dismiss() }
    }

    override fun bindViews() {
    }
}
