package ae.torvevik.dawak.ui.home.home_fragment.home_view

import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexArgs
import ae.torvevik.dawak.ui.home.order_prescription_view.args.PrescriptionType
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import androidx.fragment.app.viewModels
import app.databinding.HomeFragmentBinding
import app.deeplink.ScreenSource
import app.prescription.parcel.Prescription as PrescriptionArgs
import app.profile.ItemAdapter
import app.ui.observers.StateObserver
import app.ui2.LabelTranslator
import dagger.hilt.android.AndroidEntryPoint
import home.ClickEvent
import home.HomeBannersAdapter
import home.HomeOpenProfile
import home.HomeOpenSettings

/**
 * The dashboard tab (fragment_home): profile header, counters, banners and shortcuts. What its
 * view model posts is handled by the dashboard branch of StateObserver; the header's profile,
 * settings and notifications shortcuts open their screens here.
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
            when (it?.peekContent()) {
                HomeOpenProfile -> navigateTo(2131362885)
                HomeOpenSettings -> navigateTo(2131363047)
                ClickEvent -> navigateTo(2131362704)
                else -> StateObserver(this, 17).invoke(it)
            }
        }
        // A deep link the app was opened with (HomeActivity's DEEPLINK_DATA) opens that prescription.
        (requireActivity() as HomeActivity).viewModel.textEvent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { id -> openPrescription(id) }
        }
    }

    private fun openPrescription(id: String) {
        val title = LabelTranslator.translate("screen_name", ScreenSource.HistoryPrescriptionDetails)
        navigateWithArgs(2131362864, MitaBexArgs(id, title, viewType = PrescriptionArgs(PrescriptionType.Normal), prescriptionId = id).toBundle())
    }

    /**
     * The dashboard's loader leaves with its view: a screen opened while the dashboard still loads
     * (a deep link's prescription) is not left under it, as this view no longer hears the load end.
     */
    override fun onDestroyView() {
        dismissLoader()
        super.onDestroyView()
    }

    /**
     * Loads the dashboard again, as when the home button is tapped while it is shown.
     */
    fun refreshData() {
        viewModel.refresh()
    }
}
