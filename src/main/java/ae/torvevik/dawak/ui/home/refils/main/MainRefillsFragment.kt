/*
 * Shows the refill list as three swipeable tabs, for pending, in progress and history refills. The
 * tab list is built once, when the fragment is constructed, by calling createFragment for each
 * status. initViews hands that list to the pager adapter and links the pager to the tab strip
 * through TabLayoutMediator. It also turns off the pager's own state saving.
 */
package ae.torvevik.dawak.ui.home.refils.main

import app.databinding.TabsBaseBinding
import app.databinding.VisibilityBindingAdapters
import pager.TabPagerAdapter as RefillsPagerAdapter
import refill.RefillTab as RefillStatus
import app.refill.TabConfigStrategy
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainRefillsFragment : Hilt_MainRefillsFragment<TabsBaseBinding>() {
    override fun initObservers() {}
    /**
     * The order of this list sets the page positions: 0 is PENDING, 1 is IN_PROGRESS and 2 is
     * HISTORY.
     */
    val tabs = listOf(
        VisibilityBindingAdapters.createFragment(
            RefillStatus.PENDING
        ),
        VisibilityBindingAdapters.createFragment(
            RefillStatus.IN_PROGRESS

        ),
        VisibilityBindingAdapters.createFragment(
            RefillStatus.HISTORY

        )
    )


    override fun initViews() {
        val adapter = RefillsPagerAdapter(
            tabs,this
        )
        binding.mPager.adapter = adapter
        // attach() must run after the pager has its adapter, because TabLayoutMediator throws an
        // IllegalStateException when the ViewPager2 has none.
        TabLayoutMediator(
            binding.mTabs, binding.mPager,
            TabConfigStrategy()
        )
            .attach()
        // With saving off, the pager does not restore its state from the saved instance state when
        // the fragment is recreated.
        binding.mPager.isSaveEnabled = false
    }
}
