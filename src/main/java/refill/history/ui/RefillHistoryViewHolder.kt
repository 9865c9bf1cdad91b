package refill.history.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PatientHistoryRefillBinding

/** Holds one refill history row and its binding. */
class RefillHistoryViewHolder(val binding: PatientHistoryRefillBinding) : RecyclerView.ViewHolder(binding.root)
