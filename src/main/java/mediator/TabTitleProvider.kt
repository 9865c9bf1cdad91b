package mediator

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Titles each tab with the title at its position. kind tells which screen built it; every kind
 * titles the tabs the same way.
 */
class TabTitleProvider(
    private val titles: List<String>,
    val kind: Int
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}
