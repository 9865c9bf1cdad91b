package app.refill.filter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefillFilterBinding2

/**
 * Holder of a status row of the refill filter (refill_filter): the status, its position and the
 * click handler are bound.
 */
class StatusViewHolder(val binding: RefillFilterBinding2) : RecyclerView.ViewHolder(binding.root)
