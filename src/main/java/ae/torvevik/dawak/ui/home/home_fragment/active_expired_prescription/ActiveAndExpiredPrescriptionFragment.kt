/*
 * Shows a patient's prescriptions in two tabs, active then expired, each tab a MitaBexFragment
 * given the same patient ID and empty-list message and differing only in prescription and tab
 * type. parseArguments builds those tab fragments and then wires the top bar, the filter icon, the
 * pager and the tab strip, while initObservers binds the title to the view model. onResume
 * refreshes only the tab on screen, so it relies on parseArguments having filled fragments first.
 * The tab order in fragments is also the pager's page order.
 */
package ae.torvevik.dawak.ui.home.home_fragment.active_expired_prescription

import pager.TabPagerAdapter as FragmentListAdapter
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment
import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexArgs
import ae.torvevik.dawak.ui.home.order_prescription_view.args.PrescriptionType
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TabsPagerBinding
import app.deeplink.ScreenSource
import androidx.core.os.bundleOf
import app.ui2.LabelTranslator
import app.prescription.parcel.Prescription as PrescriptionArgs
import app.prescription.parcel.PrescriptionTabType

@AndroidEntryPoint
class ActiveAndExpiredPrescriptionFragment :
    Hilt_ActiveAndExpiredPrescriptionFragment<TabsPagerBinding>() {

    val viewModel: ActiveAndExpiredPrescriptionViewModel by viewModels()
    lateinit var fragments: List<MitaBexFragment>
    override fun initViews() {
    }

    override fun initObservers() {
        bindTitle(viewModel)
    }


    override fun parseArguments() {
        // pid is null only when the fragment has no arguments at all; a bundle without
        // "Patient_ID" gives 0, as Bundle.getInt does.
        val pid = arguments?.getInt("Patient_ID")
        // List order fixes the pages: index 0 is the active tab and index 1 the expired tab, which
        // onResume relies on through currentItem.
        fragments = listOf(
            MitaBexFragment().apply { arguments = bundleOf(Pair("arguments", MitaBexArgs(patientId = pid, emptyListMsg = LabelTranslator.translateOn("msg_empty_refill", ScreenSource.PrescriptionTab),  viewType = PrescriptionArgs(PrescriptionType.Active), prescriptionTabType = PrescriptionTabType.ACTIVE))) },
            MitaBexFragment().apply { arguments = bundleOf(Pair("arguments", MitaBexArgs(patientId = pid, emptyListMsg = LabelTranslator.translateOn("msg_empty_refill", ScreenSource.PrescriptionTab),  viewType = PrescriptionArgs(PrescriptionType.Expired), prescriptionTabType = PrescriptionTabType.EXPIRED))) },
        )

        binding.topBar.setViewModel(viewModel)
        binding.topBar.titleView.text = LabelTranslator.translateOn("home_prescriptions", ScreenSource.Home)
        binding.topBar.backButton.setOnClickListener { findNavController().popBackStack() }
        // The filter icon opens the filter of the tab shown (MultiClickListener case 2), in place
        // of the listener the top bar's binding sets on it.
        binding.topBar.executePendingBindings()
        // Pending bindings are run first so the binding's own listener is already set and cannot
        // later replace this one.
        binding.topBar.iconRight.setOnClickListener(app.ui.listeners.MultiClickListener(this, 2))

        binding.viewPager.adapter = FragmentListAdapter(fragments, this)

        // The configure lambda is empty, so the mediator only keeps tabs and pages in step and
        // gives the tabs no text or icon.
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }
        tabLayoutMediator.attach()

        // With saving off, the pager does not save or restore its own state, such as the current
        // page, over the tab list built afresh here.
        binding.viewPager.isSaveEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // When resumed is true, the refresh is skipped.
        if (resumed)
            return
        // Only the visible tab's list is reloaded; with page 1 shown, the expired tab refreshes
        // and the active one does not.
        fragments[binding.viewPager.currentItem].viewModel.refresh()
    }

}
