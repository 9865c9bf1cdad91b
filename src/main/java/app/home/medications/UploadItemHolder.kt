package app.home.medications

import androidx.recyclerview.widget.RecyclerView
import databinding.UploadMedicationItemBinding

/**
 * An uploaded-medication row of the nested medication list, holding its binding.
 */
class UploadItemHolder(val binding: UploadMedicationItemBinding) : RecyclerView.ViewHolder(binding.root)
