/*
 * Shows orders in three tabs, each tab an OrderListingFragment from
 * CommonUtils.createOrderListing, paged by a ViewPager and labelled through TabLayoutMediator. The
 * order view model is bound to this screen and to its page content, and it supplies the translated
 * title and tab labels.
 */
package ae.torvevik.dawak.ui.home.order

import ae.torvevik.dawak.arch.base.BaseFragment
import ae.torvevik.dawak.ui.home.order.order_listing.OrderListingFragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TabbedPagerBinding2
import pager.TabPagerAdapter as OrderPagerAdapter
import app.util.CommonUtils

@AndroidEntryPoint
class AllOrdersFragment : Hilt_AllOrdersFragment<TabbedPagerBinding2>() {

    val orderViewModel by viewModels<OrderViewModel>()
    /**
     * Created once per fragment instance. Position i in the pager shows list[i] and the label
     * arrayList[i], so the two lists must keep the same order and length.
     */
    val list = listOf<OrderListingFragment>(
        CommonUtils.createOrderListing("1"),
        CommonUtils.createOrderListing("2"),
        CommonUtils.createOrderListing("3")

    )
    override fun initViews() {
        binding.lifecycleOwner = this
        binding.orderViewModel = orderViewModel
    }

    override fun observeData() {
        bindViewModel(orderViewModel)
        orderViewModel.result.observe(this) { }
    }

    override fun bindViews() {
        binding.pageContent.viewModel = orderViewModel
        binding.pageContent.title.text = orderViewModel.translate("orders_title")
        binding.pageContent.backButton.setOnClickListener {
            // Routing the tap through the activity's dispatcher lets any registered back callbacks
            // run before the default back action.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        val arrayList = listOf<String>(orderViewModel.translate("tab_one_pending"),orderViewModel.translate("tab_two_inprogress"),orderViewModel.translate("tab_three_history"))
        binding.viewPager.adapter = OrderPagerAdapter(list, this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = arrayList[position]
        }.attach()
        // Turns off the pager's own saved state, so after recreation it starts again from the
        // adapter.
        binding.viewPager.isSaveEnabled =false
    }


}
