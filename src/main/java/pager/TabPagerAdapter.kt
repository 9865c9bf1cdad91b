package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages a fixed list of fragments, one per tab, as children of the hosting fragment. kind tells
 * which screen built it; every kind pages the list the same way.
 */
class TabPagerAdapter(
    private val fragments: List<Fragment>,
    host: Fragment,
    val kind: Int
) : FragmentStateAdapter(host) {
    /** A pager built without a kind. */
    constructor(fragments: List<Fragment>, host: Fragment) : this(fragments, host, 0)

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
