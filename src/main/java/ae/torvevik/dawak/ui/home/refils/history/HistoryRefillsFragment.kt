/*
 * Lists refill orders through an adapter built over the view model's refill responses, with item
 * clicks routed through a listener bound to this fragment. A status argument chooses the filter
 * before loading, and every result the view model posts is handed to navigation.
 */
package ae.torvevik.dawak.ui.home.refils.history

import ae.torvevik.dawak.arch.base.BaseFragment
import ae.torvevik.dawak.ui.home.refils.main.RefillsHistoryViewModel
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.RefillsHistoryBinding
import app.refills.ui.OrdersAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import refills.RefillItemListener
import refill.RefillTab as RefillRequestContext

@AndroidEntryPoint
class HistoryRefillsFragment : Hilt_HistoryRefillsFragment<RefillsHistoryBinding>() {

    val viewModel: RefillsHistoryViewModel by viewModels()

    lateinit var adapter: OrdersAdapter

    override fun initViews() {
        binding.viewModel = viewModel
        adapter = OrdersAdapter(viewModel.refillResponses, RefillItemListener(this))
        binding.recyclerView.adapter = adapter
        // Without a "Status" argument nothing loads; its text must name a constant exactly, or
        // valueOf throws.
        arguments?.getString("Status")?.let { value ->
            viewModel.refillFilter = RefillRequestContext.valueOf(value)
            viewModel.viewModelScope.launch { viewModel.loadRefills() }
        }
    }

    override fun initObservers() {
        bindTitle(viewModel)
        viewModel.result.observe(this) { navigateTo(it) }
    }

}
