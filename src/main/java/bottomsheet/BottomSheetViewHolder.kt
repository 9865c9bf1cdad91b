package bottomsheet

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BottomSheetItemBinding
import app.home.medications.MedicationsAdapter

/**
 * One row of the shared bottom sheet's list; it keeps its adapter, whose host tells how rows are
 * drawn, and the row's binding (null when the view has none).
 */
class BottomSheetViewHolder(val adapter: MedicationsAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val binding: BottomSheetItemBinding? = DataBindingUtil.getBinding(view)
}
