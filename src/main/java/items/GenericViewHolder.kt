package items

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.measurement.ImageRowBinding
import pool.PoolFactory

/**
 * Holder of a generic-list row: a text row (title or text) or an image row, bound from its ListItem.
 */
class GenericViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListItem) {
        when (item) {
            is TitleItem -> (binding as PoolFactory).text.text = item.title
            is TextItem -> (binding as PoolFactory).text.text = item.text
            is ImageItem -> (binding as ImageRowBinding).thumbnail.setImageResource(item.imageRes)
        }
    }
}
