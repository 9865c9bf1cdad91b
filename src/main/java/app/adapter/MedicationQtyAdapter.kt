/*
 * Shows medication quantities as rows and highlights at most one of them: a row is drawn enabled
 * only when its position equals selectedPosition. Each row's click is handled by RowClickListener
 * with type 0. That listener moves selectedPosition, rebinds both the old and the new row, and
 * stores the new position in previousPosition.
 */
package app.adapter

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.home_fragment.medication_qty.MedicationQtyUi
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemIconTextBinding
import androidx.databinding.DataBindingUtil as ViewBindingFactory

class MedicationQtyAdapter(val items: List<MedicationQtyUi>) : androidx.recyclerview.widget.RecyclerView.Adapter<MedicationQtyAdapter.ViewHolder>() {
    
    /**
     * This is -1 when no item has isSelected set, so no row starts highlighted.
     */
    var selectedPosition: Int = items.indexOfFirst { it.isSelected }
    var previousPosition: Int = -1

    init {
        // Copying the start position here lets the first click also rebind the row that started
        // out highlighted.
        previousPosition = selectedPosition
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewBindingFactory.inflate(android.view.LayoutInflater.from(parent.context), R.layout.it_drug_quantity, parent, false) as ItemIconTextBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        holder.binding.setText(model.value)
        
        holder.binding.setEnabled(position == selectedPosition)
        
        holder.binding.container.setOnClickListener(RowClickListener(this, position, 0))
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ItemIconTextBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.getRoot())
}
