package dependants

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DependentPatientItemBinding

/**
 * A row of the patient picker; binding is null when the row's view has no binding.
 */
class DependantViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var binding: DependentPatientItemBinding? = null
}
