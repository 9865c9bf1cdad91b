/*
 * Builds a three-tab pager of prescription lists, each tab a listing fragment that learns which
 * set to show from its "Status" argument. Titles are translated for the prescription tab screen
 * and laid onto the tab strip in the same order as the fragments, so the two lists must stay
 * aligned.
 */
package ae.torvevik.dawak.ui.home.patient.prescription

import ae.torvevik.dawak.arch.base.BaseFragment
import android.os.Bundle
import app.deeplink.ScreenSource
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TabsBinding
import mediator.TabTitleProvider
import pager.TabPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import translation.translateOn

@AndroidEntryPoint
class AllPrescription : Hilt_AllPrescription<TabsBinding>() {

    override fun initViews() {
        // Statuses 1, 2 and 3 pair in order with the pending, in-progress and history titles
        // below; the listing treats status 3 as the history filter.
        val fragments = listOf(
            PrescriptionListingFragment().apply {
                arguments = Bundle().apply {
                    putInt("Status", 1)
                }
            },
            PrescriptionListingFragment().apply {
                arguments = Bundle().apply {
                    putInt("Status", 2)
                }
            },
            PrescriptionListingFragment().apply {
                arguments = Bundle().apply {
                    putInt("Status", 3)
                }
            }
        )
        fun String.translate(): String {
            return translateOn(ScreenSource.PrescriptionTab)
        }
        val titles = listOf(
            "tab_one_pending".translate(),
            "tab_two_inprogress".translate(),
            "tab_three_history".translate(),
        )

        (binding as TabsBinding).pager.adapter = TabPagerAdapter(fragments, this, 1)
        TabMediator(
            (binding as TabsBinding).tabLayout,
            (binding as TabsBinding).pager,
            TabTitleProvider(titles, 1)
        ).attach()
        (binding as TabsBinding).pager.isSaveEnabled = false

    }

    override fun initObservers() {

    }

}
