package address

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CityItemBaseBinding

/**
 * A row of the city picker; binding is null when the row's view has no binding.
 */
class CityItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    var binding: CityItemBaseBinding? = null
}
