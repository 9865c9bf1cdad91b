/*
 * Shows the support options as a recycler list bound to SupportViewModel. initViews binds the view
 * model, marks loading and attaches an ItemAdapter built on it. initObservers binds the title and
 * hands each result to a StateObserver.
 */
package ae.torvevik.dawak.ui.home.support

import androidx.fragment.app.viewModels
import app.databinding.RecyclerListBinding
import app.profile.ItemAdapter
import app.ui.observers.StateObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment<RecyclerListBinding>() {

    val viewModel: SupportViewModel by viewModels()

    override fun initViews() {
        // Setting the lifecycle owner lets LiveData used in the layout, such as isLoading, update
        // the views.
        binding.setLifecycleOwner(this@SupportFragment)
        binding.viewModel = viewModel
        viewModel.isLoading.value = true
        adapter = ItemAdapter(viewModel)
        // When the layout has no recyclerView, the safe call skips setting the adapter.
        binding.recyclerView?.adapter = adapter
    }

    override fun initObservers() {
        bindTitle(viewModel)

        viewModel.result.observe(this@SupportFragment) {
            StateObserver(this, 5).invoke(it)
        }
    }

    /**
     * Stays null until initViews creates the adapter.
     */
    var adapter: ItemAdapter? = null



}
