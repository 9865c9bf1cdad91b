package ae.torvevik.dawak.ui.home.home_fragment.notifications.lists

import ae.torvevik.dawak.ui.home.home_fragment.notifications.NotificationViewModel
import androidx.fragment.app.viewModels
import app.callbacks.UiStateObserver
import app.databinding.NotificationsBaseBinding
import app.viewmodel.NotificationAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The general tab of the notifications screen: the user's notifications under "recent" and
 * "older" headers. It shares the notifications screen's view model; UiStateObserver case 1 acts on
 * what the view model posts.
 */
@AndroidEntryPoint
class GeneralNotificationsFragment : Hilt_GeneralNotificationsFragment<NotificationsBaseBinding>() {

    val viewModel: NotificationViewModel by viewModels({ requireParentFragment() })
    var adapter: NotificationAdapter? = null

    override fun initViews() {
        adapter = NotificationAdapter(viewModel, true)
        binding.recyclerView.adapter = adapter
    }

    override fun initObservers() {
        viewModel.result.observe(viewLifecycleOwner) { UiStateObserver(this, 1)(it) }
    }
}
