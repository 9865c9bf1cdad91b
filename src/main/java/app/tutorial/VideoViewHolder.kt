package app.tutorial

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileTutorialBinding

/**
 * Holder of a video row of the tutorial list (it_tutorial): the item and the view model are bound.
 */
class VideoViewHolder(val binding: ProfileTutorialBinding) : RecyclerView.ViewHolder(binding.root)
