package address

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddressItemBinding3

/**
 * A row of the select-address sheet.
 */
class AddressViewHolder(val binding: AddressItemBinding3) : RecyclerView.ViewHolder(binding.root)
