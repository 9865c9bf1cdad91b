/*
 * Shows FAQ groups in a RecyclerView, one row per group, and each row holds a nested list of that
 * group's questions. Filtering is delegated to the view model. The row count comes from the view
 * model's faqs list, read once at construction, so the adapter follows only changes made to that
 * same list object.
 */
package app.ui.list

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.faq.Faqs
import ae.torvevik.dawak.ui.home.manager_profile.faqs.FaqsViewModel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.FaqItemBinding
import app.databinding.FaqsBinding as RowBinding

import androidx.databinding.DataBindingUtil as ViewBindingFactory

class FaqGroupAdapter(viewModel: FaqsViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the same list object as viewModel.faqs, not a copy, so changes made to it in place
     * show up in the count and the rows.
     */
    val faqList: ArrayList<Faqs> = viewModel.faqs

    /** The view model whose FAQ groups are shown and filtered. */
    private val faqsViewModel: FaqsViewModel = viewModel

    /** Shows only the groups matching the query, by type name or question. */
    fun filter(query: String) {
        faqsViewModel.filterFaqs(query)
    }

    /** Shows every group again. */
    fun clearFilter() {
        // An empty query is what clears the filter in the view model.
        faqsViewModel.filterFaqs("")
    }

    override fun getItemCount(): Int {
        return faqList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewBindingFactory.inflate(
            LayoutInflater.from(parent.context),
            R.layout.it_faqs,
            parent,
            false,
        ) as RowBinding
        return RowViewHolder(binding)
    }

    /**
     * Each bind builds a fresh question adapter for the group's list. It then sets the group on
     * the binding, marks the binding dirty and requests a rebind so the row redraws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowViewHolder = holder as RowViewHolder
        val faq = faqList[position]

        val adapter = FaqListAdapter(faq.faqs)
        rowViewHolder.binding.rvFaqs.adapter = adapter

        val className: FaqItemBinding = rowViewHolder.binding as FaqItemBinding
        className.faqs = faq
        synchronized(className) {
            className.dirtyFlags = className.dirtyFlags or 1L
        }
        className.notifyPropertyChanged(26)
        className.requestRebind()
    }
}
