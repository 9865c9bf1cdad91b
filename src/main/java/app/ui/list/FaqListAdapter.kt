/*
 * Lists the questions of one FAQ group, each as an expandable card. A card shows expanded when
 * selectedFaqList holds a question with the same text. Clicks go to a RowClickListener built with
 * this adapter and the row position.
 */
package app.ui.list

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.faq.Faqs

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.adapter.RowClickListener
import app.databinding.FaqItemBinding2 as CardBinding
import app.databinding.FaqItemBindingImpl

import androidx.databinding.DataBindingUtil as ViewBindingFactory

class FaqListAdapter(list: ArrayList<Faqs.Faq>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val faqList: ArrayList<Faqs.Faq> = list
    /**
     * Starts empty; its entries may be null and are matched to rows by question text, not by
     * identity.
     */
    val selectedFaqList: ArrayList<Faqs.Faq?> = ArrayList()

    override fun getItemCount(): Int {
        return faqList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewBindingFactory.inflate(
            LayoutInflater.from(parent.context),
            R.layout.it_faq_questions,
            parent,
            false,
        ) as CardBinding
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CardViewHolder
        val faq = faqList[position]

        val className: FaqItemBindingImpl = viewHolder.binding as FaqItemBindingImpl
        className.faq = faq
        synchronized(className) {
            className.dirtyFlags = className.dirtyFlags or 2L
        }
        className.notifyPropertyChanged(26)
        className.requestRebind()

        // Because the match is by getQuestion, two questions with identical text expand or
        // collapse together.
        val fx = selectedFaqList.find { it?.getQuestion() == faq.getQuestion() }

        viewHolder.binding.setExpanded(fx !== null)

        // The listener captures the position at bind time, so it refers to that index until the
        // row is bound again.
        viewHolder.itemView.setOnClickListener(
            RowClickListener(
                this,
                position,
                1,
            ),
        )
    }
}
