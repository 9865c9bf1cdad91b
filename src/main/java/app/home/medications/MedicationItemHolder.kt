package app.home.medications

import androidx.recyclerview.widget.RecyclerView
import app.databinding.MedicationItemBinding

/**
 * A medication row of the nested medication list, holding its binding.
 */
class MedicationItemHolder(val binding: MedicationItemBinding) : RecyclerView.ViewHolder(binding.root)
