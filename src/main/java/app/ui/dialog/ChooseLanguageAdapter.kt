package app.ui.dialog

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RowClickListener

/**
 * Lists the languages [host] offers, one row each, labelled by [labels] (the option itself when no
 * label is given); [selected] is the row of the current language. A tap goes through
 * RowClickListener type 4.
 */
class ChooseLanguageAdapter(
    val host: LanguageDialogHost,
    val options: List<String>,
    val selected: Int,
    private val labels: List<String> = options
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = TextView(parent.context)
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        row.setPadding(padding, padding, padding, padding)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as TextView
        row.text = labels.getOrElse(position) { options[position] }
        row.isSelected = position == selected
        row.setOnClickListener(RowClickListener(this, position, 4))
    }
}
