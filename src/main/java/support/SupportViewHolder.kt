package support

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SupportItemBinding

/**
 * An option row of the support screen; context resolves its icon.
 */
class SupportViewHolder(val binding: SupportItemBinding, val context: Context) : RecyclerView.ViewHolder(binding.root)
