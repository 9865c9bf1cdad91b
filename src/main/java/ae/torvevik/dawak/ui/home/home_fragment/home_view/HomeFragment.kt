package ae.torvevik.dawak.ui.home.home_fragment.home_view

import androidx.fragment.app.viewModels
import app.databinding.HomeFragmentBinding
import app.profile.ItemAdapter
import app.ui.observers.StateObserver
import dagger.hilt.android.AndroidEntryPoint
import home.HomeBannersAdapter

/**
 * The dashboard tab (fragment_home): profile header, counters, banners and shortcuts. What its
 * view model posts is handled by the dashboard branch of StateObserver.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeFragmentBinding>() {

    val viewModel: HomeViewModel by viewModels()

    /**
     * The counters' adapter; the handler gives it the new counter list after each load.
     */
    var adapter: ItemAdapter? = null

    /**
     * The banners' adapter, set by the handler once banners have loaded; it also holds the player
     * of a video banner.
     */
    var lifecycleHelper: HomeBannersAdapter? = null

    override fun initViews() {
        binding.viewModel = viewModel
        binding.progressLayout.setViewModel(viewModel)
        binding.invalidateAll()
        adapter = ItemAdapter(viewModel)
        binding.itemList.adapter = adapter
    }

    override fun initObservers() {
        bindTitle(viewModel)
        // Any branch above 16 is the dashboard's.
        viewModel.result.observe(viewLifecycleOwner) {
            StateObserver(this, 17).invoke(it)
        }
    }

    /**
     * Loads the dashboard again, as when the home button is tapped while it is shown.
     */
    fun refreshData() {
        viewModel.refresh()
    }
}
