package app.prescription

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PrescriptionItemBinding

/**
 * A row of the prescriptions list (PrescriptionOrdersAdapter); the item view is the binding's root.
 */
class OrderViewHolder(val binding: PrescriptionItemBinding) : RecyclerView.ViewHolder(binding.root)
