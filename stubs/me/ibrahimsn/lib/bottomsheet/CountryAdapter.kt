package me.ibrahimsn.lib.bottomsheet

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.country.Country
import java.util.Locale

/**
 * Stand-in for the country list adapter of PhoneNumberKit (me.ibrahimsn.lib), which no registry
 * here serves. Each row is a TextView built in code showing the country's name and its dialling
 * code; a tap hands the row's country to onItemClick. mode is the picker mode the app passes; 0
 * shows name and code, any other mode the code first.
 */
class CountryAdapter(val mode: Int) : RecyclerView.Adapter<CountryAdapter.Holder>() {

    val items: MutableList<Country> = ArrayList()

    var onItemClick: ((Country) -> Any?)? = null

    class Holder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val label = TextView(parent.context)
        val pad = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics
        ).toInt()
        label.setPadding(pad, pad, pad, pad)
        label.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        label.typeface = Typeface.DEFAULT
        return Holder(label)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val country = items[position]
        val name = country.name ?: country.iso2?.let { Locale("", it).getDisplayCountry() } ?: ""
        holder.label.text = if (mode == 0) "$name  +${country.countryCode}"
        else "+${country.countryCode}  $name"
        holder.label.setOnClickListener { onItemClick?.invoke(country) }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Shows countries in place of the current rows (the sheet's search passes the filtered list).
     */
    fun submit(countries: List<Country>) {
        items.clear()
        items.addAll(countries)
        notifyDataSetChanged()
    }
}
