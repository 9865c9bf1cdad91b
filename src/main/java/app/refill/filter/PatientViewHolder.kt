package app.refill.filter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PatientSelectBinding

/**
 * Holder of a patient row of the refill filter (patient_select): the patient, its position and the
 * click listener are bound.
 */
class PatientViewHolder(val binding: PatientSelectBinding) : RecyclerView.ViewHolder(binding.root)
