package address

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddressItemBinding

/**
 * A row of the saved-address list; binding is null when the row's view has no binding.
 */
class AddressHolder(view: View) : RecyclerView.ViewHolder(view) {
    var binding: AddressItemBinding? = null
}
