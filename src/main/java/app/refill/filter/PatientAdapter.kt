/*
 * Shows one row per entry of filterParams.patientList, binding each row to its patient, its
 * position and the shared FilterClickListener. The list is not copied but read from filterParams
 * on every call, so row count and row data follow whatever filterParams holds at that moment.
 */
package app.refill.filter

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.home.AllRefillResponses.FilterParams
import ae.torvevik.dawak.model.schema.home.AllRefillResponses.FilterParams.Patient
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PatientSelectBinding

class PatientAdapter(
    val filterParams: FilterParams?,
    val clickListener: FilterClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null filterParams or patientList gives zero rows, so onBindViewHolder is never reached
     * without a list.
     */
    override fun getItemCount(): Int {
        return filterParams?.patientList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PatientSelectBinding>(
            LayoutInflater.from(parent.context), R.layout.it_prescription_patient_filter, parent, false
        )
        return PatientViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates a PatientViewHolder for every view
        // type.
        val patientViewHolder = holder as PatientViewHolder
        // RecyclerView passes positions below getItemCount, so get(position) stays in range as
        // long as the list has not shrunk since it was last counted.
        val patient: Patient? =
            filterParams?.patientList?.takeIf {
                filterParams != null
            }?.get(position)
        patientViewHolder.binding.mPatient = patient
        patientViewHolder.binding.setPosition(position)
        patientViewHolder.binding.setItem(clickListener)
        // The patient is set without marking the row dirty: rebind it, so a reused row shows its own.
        patientViewHolder.binding.invalidateAll()

    }
}
