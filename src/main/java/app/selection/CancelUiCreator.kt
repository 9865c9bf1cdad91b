package app.selection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PickTimeSlotItemBinding

/**
 * A row of the date and time-slot list (SelectorAdapter's view type 0); binding is null when the
 * row's view has no binding.
 */
class CancelUiCreator(view: View) : RecyclerView.ViewHolder(view) {
    var binding: PickTimeSlotItemBinding? = null
}
