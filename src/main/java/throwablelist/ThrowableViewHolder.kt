/*
 * Shows a ThrowableEntry in a row and reports taps: bind keeps the entry's id, and a tap sends it
 * with the row's current adapter position to the adapter's owner, cast to ThrowableClickListener.
 */
package throwablelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.profile.ItemAdapter
import throwableitem.ThrowableItemBinding
import throwables.ThrowableEntry
import java.text.DateFormat
import java.util.Date

/**
 * A row of the recorded-errors list; a tap goes to the adapter owner's ThrowableClickListener.
 */
class ThrowableViewHolder(val adapter: ItemAdapter, val binding: ThrowableItemBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Null until the first bind, so earlier taps do nothing.
     */
    private var throwableId: Long? = null

    init {
        itemView.setOnClickListener(this)
    }

    fun bind(entry: ThrowableEntry) {
        throwableId = entry.id
        binding.tag.text = entry.tag
        binding.clazz.text = entry.clazz
        binding.message.text = entry.message
        // The date is read as epoch milliseconds and shown in the default locale; a null date
        // clears the text.
        binding.date.text = entry.date?.let { DateFormat.getDateTimeInstance().format(Date(it)) }
    }

    override fun onClick(view: View) {
        val id = throwableId ?: return
        (adapter.owner as ThrowableClickListener).onThrowableClick(id, bindingAdapterPosition)
    }
}
