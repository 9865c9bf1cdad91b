/*
 * Holds one transaction list row; clicking it reports selectedId to the adapter's listener and
 * does nothing until selectedId has been set.
 */
package app.chucker.ui

import app.profile.ItemAdapter
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import binding.ChuckerListLineTransactionBinding

class ItemViewHolder(
    val adapter: ItemAdapter,
    val binding: ChuckerListLineTransactionBinding
) : RecyclerView.ViewHolder(binding.root as LinearLayout), View.OnClickListener {

    init {
        itemView.setOnClickListener(this)
    }

    var selectedId: Long? = null

    override fun onClick(v: View) {
        val itemId = selectedId
        if (itemId != null) {
            // The listener is cast on every click, so an adapter whose listener is not an
            // ItemSelectionHandler fails here.
            val listener = adapter.listener as ItemSelectionHandler
            adapterPosition
            listener.onItemSelected(itemId)
        }
    }

}
