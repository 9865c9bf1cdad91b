package ae.torvevik.dawak.ui.home.home_fragment.notifications

import ae.torvevik.dawak.ui.home.home_fragment.notifications.lists.GeneralNotificationsFragment
import ae.torvevik.dawak.ui.home.home_fragment.notifications.lists.MedicationNotificationsFragment
import androidx.fragment.app.viewModels
import app.databinding.TabPagerBaseBinding
import app.deeplink.ScreenSource
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import mediator.TabTitleProvider
import pager.TabPagerAdapter
import translation.translateOn

/**
 * The notifications screen: a general tab and a medication tab in a pager. It owns the
 * NotificationViewModel the two tabs share (they look it up on their parent fragment).
 */
@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment<TabPagerBaseBinding>() {

    val viewModel: NotificationViewModel by viewModels()

    override fun initViews() {
        // The order of the tabs must match the order of the titles below.
        val fragments = listOf(GeneralNotificationsFragment(), MedicationNotificationsFragment())
        val titles = listOf(
            "tab_general".translateOn(ScreenSource.Notification),
            "tab_medication".translateOn(ScreenSource.Notification),
        )
        binding.viewPager.adapter = TabPagerAdapter(fragments, this, 2)
        // As in the other tab screens: the pages are made anew, so the pager keeps no saved state.
        binding.viewPager.isSaveEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabTitleProvider(titles, 2)).attach()
        // Opened for a medication reminder (navigation_medication), it shows the medication tab.
        if (arguments?.getBoolean("isMedicationReminder") == true) binding.viewPager.setCurrentItem(1, false)
    }

    override fun initObservers() {
        // Each tab observes the shared view model's result itself.
    }
}
