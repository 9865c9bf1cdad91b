package tracking

import ae.torvevik.dawak.ui.home.live_tracking.LiveTrackingViewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The status list under the live-tracking map: one row per step of the order's status (the view
 * model's status), its name and, once it happened, its date and time. No rows before the steps load.
 */
class LiveTrackingListAdapter(private val viewModel: LiveTrackingViewModel) :
    RecyclerView.Adapter<LiveTrackingListAdapter.RowHolder>() {

    /** A row: its first line and second line. */
    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
        val subtitle: TextView = view.findViewById(android.R.id.text2)
    }

    override fun getItemCount(): Int = viewModel.status.value.orEmpty().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val step = viewModel.status.value!![position]
        holder.title.text = step.status
        holder.subtitle.text = if (step.isActive) "${step.date} ${step.time}".trim() else ""
    }
}
