package ae.torvevik.dawak.ui.home.home_fragment.notifications.lists

import ae.torvevik.dawak.ui.home.home_fragment.notifications.NotificationViewModel
import androidx.fragment.app.viewModels
import app.callbacks.UiStateObserver
import app.databinding.NotificationsBaseBinding2
import app.viewmodel.NotificationAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The medication tab of the notifications screen: one header per category, then its
 * notifications. It shares the notifications screen's view model; UiStateObserver case 2 acts on
 * what the view model posts.
 */
@AndroidEntryPoint
class MedicationNotificationsFragment : Hilt_MedicationNotificationsFragment<NotificationsBaseBinding2>() {

    val viewModel: NotificationViewModel by viewModels({ requireParentFragment() })
    var adapter: NotificationAdapter? = null

    override fun initViews() {
        adapter = NotificationAdapter(viewModel, false)
        binding.recyclerView.adapter = adapter
    }

    override fun initObservers() {
        viewModel.result.observe(viewLifecycleOwner) { UiStateObserver(this, 2)(it) }
    }
}
