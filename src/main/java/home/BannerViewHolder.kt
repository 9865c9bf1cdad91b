package home

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * One banner row; it keeps its adapter so a video banner can hand the adapter its player.
 */
class BannerViewHolder(
    val adapter: HomeBannersAdapter,
    val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root)
