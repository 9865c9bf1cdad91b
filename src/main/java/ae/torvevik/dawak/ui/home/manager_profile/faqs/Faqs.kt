/*
 * Shows the FAQ screen: grouped FAQs on top and a search box whose text, once typing pauses, goes
 * to FaqsViewModel.filterFaqs. The view model answers through its result stream. Every answer
 * redraws the group list, and a list of matches swaps in a new adapter of question cards for the
 * results list.
 */
package ae.torvevik.dawak.ui.home.manager_profile.faqs

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FaqsFragmentBinding
import app.ui.list.FaqGroupAdapter
import app.ui.list.FaqListAdapter
import app.livedata.QueryTextDebouncer as DebouncingTextWatcher

@AndroidEntryPoint
class Faqs : Hilt_Faqs<FaqsFragmentBinding>() {

    private val viewModel: FaqsViewModel by viewModels()
    @JvmField var faqsAdapter: FaqGroupAdapter?=null
    var faqListAdapter: FaqListAdapter?=null

    override fun initViews() {
        binding.mViewModel = viewModel
        binding.lifecycleOwner = this

        faqsAdapter = FaqGroupAdapter(viewModel)
        binding.txtFaqHead.adapter = faqsAdapter

        // Forces the soft keyboard open as the screen starts, so the user can type into the
        // focused search box at once.
        val imgr: InputMethodManager =  requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager;
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                0);

        binding.tvSearchInput.requestFocus()
        // The watcher is bound to the view lifecycle. Each settled text goes whole to filterFaqs,
        // so an emptied box matches every group.
        val watcher = DebouncingTextWatcher(
                viewLifecycleOwner.lifecycle,
                onDebouncingQueryTextChange = {
                    viewModel.filterFaqs(it.toString())
                })
        binding.tvSearchInput.addTextChangedListener(watcher)
    }

    /** The FAQ groups' adapter, set once the views are built. */
    fun getFaqsAdapter(): FaqGroupAdapter = faqsAdapter!!

    override fun initObservers() {
        bindTitle(viewModel)
        viewModel.result.observe(viewLifecycleOwner) {
            faqsAdapter?.notifyDataSetChanged()
            showSearchResults(it?.peekContent())
        }
    }

    /** A search's matches (ItemListHolder) fill the results list as question cards. */
    private fun showSearchResults(content: Any?) {
        // Null content, or content that is not an ItemListHolder, returns here and leaves the
        // results list as it was.
        val results = (content as? app.ui.list.ItemListHolder)?.items ?: return
        @Suppress("UNCHECKED_CAST")
        faqListAdapter = FaqListAdapter(results as ArrayList<ae.torvevik.dawak.model.schema.faq.Faqs.Faq>)
        binding.txtFaq.adapter = faqListAdapter
    }
}
