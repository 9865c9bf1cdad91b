package banners

import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * A dashboard banner's tap: a link meant for the browser opens there, any other link opens in the
 * app's web page screen (or the browser when that screen is not reachable).
 */
class BannerClickAction(private val fragment: HomeFragment, private val kind: Int) : (String?, Boolean) -> Unit {
    override fun invoke(url: String?, openInBrowser: Boolean) {
        if (url.isNullOrEmpty()) return
        if (!openInBrowser) {
            val args = Bundle().apply { putString("PRIVACY_POLICY", url); putString("PP_TL_HEADING", "") }
            try {
                fragment.navigateWithArgs(2131362882, args)
                return
            } catch (e: IllegalArgumentException) {
                // The web page screen is not in this graph: the browser opens the link instead.
            }
        }
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
