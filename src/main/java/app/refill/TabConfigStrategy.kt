/*
 * Titles each refills tab when TabLayoutMediator configures it, looking the title up by key
 * through LabelTranslator under the prescription-tab screen source.
 */
package app.refill

import app.deeplink.ScreenSource
import app.ui2.LabelTranslator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Titles the refills screen's tabs, in page order: pending, in progress, history.
 */
class TabConfigStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Every position past 1 takes the history key, so position 5 would also be titled history.
        val key = when (position) {
            0 -> "tab_one_pending"
            1 -> "tab_two_inprogress"
            else -> "tab_three_history"
        }
        tab.text = LabelTranslator.translateOn(key, ScreenSource.PrescriptionTab)
    }
}
