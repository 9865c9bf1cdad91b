package app.tutorial

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LabelItemBinding

/**
 * Holder of a category row of the tutorial list (it_tutorial_catagory): only its label is bound.
 */
class CategoryViewHolder(val binding: LabelItemBinding) : RecyclerView.ViewHolder(binding.root)
