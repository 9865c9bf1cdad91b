package banners

import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeFragment
import app.callbacks.MultiCallback

/**
 * A dashboard banner's tap, handed to the dashboard's banner case of MultiCallback ([kind] 14): a
 * video banner's player opens VideoPlayerActivity with its url, an image opens its link in the
 * browser.
 */
class BannerClickAction(private val fragment: HomeFragment, private val kind: Int) : (String?, Boolean) -> Unit {
    override fun invoke(url: String?, openInBrowser: Boolean) {
        MultiCallback(fragment, kind).invoke(url, openInBrowser)
    }
}
