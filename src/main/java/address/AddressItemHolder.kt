package address

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddressItemBinding2

/**
 * A row of the address-type list; binding is null when the row's view has no binding.
 */
class AddressItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    var binding: AddressItemBinding2? = null
}
