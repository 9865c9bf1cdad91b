package strings

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PageIndicatorBinding

/**
 * A row of a string list: one product picture with its "n/total" counter.
 */
class StringViewHolder(val binding: PageIndicatorBinding) : RecyclerView.ViewHolder(binding.root)
