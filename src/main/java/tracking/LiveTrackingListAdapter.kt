package tracking

import ae.torvevik.dawak.ui.home.live_tracking.LiveTrackingViewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows under the live-tracking map, read from the view model's latest tracking answer: where
 * the delivery comes from, where it goes, and how far and how long it still is. No rows before the
 * first answer.
 */
class LiveTrackingListAdapter(private val viewModel: LiveTrackingViewModel) :
    RecyclerView.Adapter<LiveTrackingListAdapter.RowHolder>() {

    /** A row: its first line and second line. */
    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
        val subtitle: TextView = view.findViewById(android.R.id.text2)
    }

    private fun rows(): List<Pair<String, String>> {
        val info = viewModel.driverLocation.value?.trackingInfo ?: return emptyList()
        return listOf(
            info.origin.contactName to listOf(info.origin.address, info.origin.city).filter { it.isNotEmpty() }.joinToString(", "),
            info.destination.contactName to listOf(info.destination.address, info.destination.city).filter { it.isNotEmpty() }.joinToString(", "),
            info.distance.text to info.duration.text
        )
    }

    override fun getItemCount(): Int = rows().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val (title, subtitle) = rows()[position]
        holder.title.text = title
        holder.subtitle.text = subtitle
    }
}
