package tabs

import ae.torvevik.dawak.ui.home.refils.history.complete_screen.RefillCompleteDetailFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Titles the tabs of a screen's pager; kind tells which screen built it.
 * 29: the completed refill detail, whose tabs take their pages' titles (each page's toString).
 */
class TabTitleStrategy(val owner: Any, val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            29 -> tab.text = (owner as RefillCompleteDetailFragment).fragments[position].toString()
        }
    }
}
