package app.reasons

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RejectReasonItemBinding

/**
 * A row of the reject-reasons list; binding is null when the row's view has no binding.
 */
class RejectReasonHolder(view: View) : RecyclerView.ViewHolder(view) {
    var binding: RejectReasonItemBinding? = null
}
