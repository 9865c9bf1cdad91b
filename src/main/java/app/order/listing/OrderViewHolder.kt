package app.order.listing

import androidx.recyclerview.widget.RecyclerView
import app.databinding.MultiTextBaseBinding

/**
 * A row of the orders list; the item view is the binding's root.
 */
class OrderViewHolder(val binding: MultiTextBaseBinding) : RecyclerView.ViewHolder(binding.root)
