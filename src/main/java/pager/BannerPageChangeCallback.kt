package pager

import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeFragment
import androidx.viewpager2.widget.ViewPager2

/**
 * Keeps the dashboard's banner indicator on the page the banner pager shows.
 */
class BannerPageChangeCallback(private val fragment: HomeFragment, private val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.getBinding().pageIndicator.setSelection(position)
    }
}
