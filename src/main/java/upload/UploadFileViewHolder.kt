package upload

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UploadPrescriptionFileBinding

/**
 * One uploaded prescription file in the upload list; its binding is set after the row is
 * inflated, and stays null if the row has none.
 */
class UploadFileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var binding: UploadPrescriptionFileBinding? = null
}
