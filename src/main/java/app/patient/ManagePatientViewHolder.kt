package app.patient

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ManagePatientItemBinding

/**
 * Holder of one row of the manage-patient list (manage_patient_item).
 */
class ManagePatientViewHolder(val binding: ManagePatientItemBinding) : RecyclerView.ViewHolder(binding.root)
