package app.refills.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefillOrderBinding

/**
 * A row of the refill orders list; the item view is the binding's root.
 */
class OrderViewHolder(val binding: RefillOrderBinding) : RecyclerView.ViewHolder(binding.root)
