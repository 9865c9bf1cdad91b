package medication

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefillCompleteDetailBinding

/**
 * One medication row of a completed refill, holding its binding.
 */
class MedicationViewHolder(val binding: RefillCompleteDetailBinding) : RecyclerView.ViewHolder(binding.root)
