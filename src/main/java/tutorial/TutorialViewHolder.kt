package tutorial

import androidx.recyclerview.widget.RecyclerView
import app.databinding.InfoRowBaseBinding
import images.ImageBindingAdapters

/**
 * A page of the tutorial pager: its picture, title and text.
 */
class TutorialViewHolder(val adapter: RecyclerView.Adapter<*>, val binding: InfoRowBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(imageUrl: String?, text: String?, title: String?) {
        ImageBindingAdapters.loadImage(binding.iconView, imageUrl)
        binding.titleText.text = title
        binding.subtitleText.text = text
    }
}
