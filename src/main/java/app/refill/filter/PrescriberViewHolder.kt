package app.refill.filter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PrescriberFilterItemBinding

/**
 * Holder of a prescriber row of the refill filter: the prescriber, its position and the listener
 * are bound.
 */
class PrescriberViewHolder(val binding: PrescriberFilterItemBinding) : RecyclerView.ViewHolder(binding.root)
