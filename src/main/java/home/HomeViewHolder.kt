package home

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeCountBaseBinding

/**
 * A dashboard counter card of the home list; context resolves its icon.
 */
class HomeViewHolder(val binding: HomeCountBaseBinding, val context: Context) : RecyclerView.ViewHolder(binding.root)
