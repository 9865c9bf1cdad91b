package B0

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A single-choice list of texts: the selected row is checked, and a tap checks it and tells
 * onSelected its text.
 */
class SelectableListAdapter(private val onSelected: (String) -> Unit) :
    RecyclerView.Adapter<SelectableListAdapter.ViewHolder>() {

    class ViewHolder(val textView: CheckedTextView) : RecyclerView.ViewHolder(textView)

    private val options = ArrayList<String>()
    private var selected: String? = null

    /** Shows options with selectedOption checked; null or an unknown option checks none. */
    fun setData(options: List<String>, selectedOption: String?) {
        this.options.clear()
        this.options.addAll(options)
        selected = selectedOption
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = options[position]
        holder.textView.text = option
        holder.textView.isChecked = option == selected
        holder.textView.setOnClickListener {
            selected = option
            notifyDataSetChanged()
            onSelected(option)
        }
    }

    override fun getItemCount(): Int = options.size
}
