/*
 * Click handler for one home banner that forwards a link to the adapter's onBannerClick callback.
 * The constructor used fixes the mode, and the mode decides which link is sent and whether the
 * open-in-browser flag is true.
 */
package home

import ae.torvevik.dawak.model.schema.home.HomeCountAndBanners
import android.view.View

class BannerClickListener private constructor(
    private val mode: Int,
    private val banner: HomeCountAndBanners.Banner,
    private val viewGroup: HomeBannersAdapter
) : View.OnClickListener {

    // Passes the banner's url on click
    constructor(viewGroup: HomeBannersAdapter, banner: HomeCountAndBanners.Banner) : this(0, banner, viewGroup)

    // Passes the banner's href on click, when there is one
    constructor(banner: HomeCountAndBanners.Banner, viewGroup: HomeBannersAdapter) : this(1, banner, viewGroup)

    override fun onClick(view: View?) {
        when (mode) {
            0 -> viewGroup.onBannerClick(banner.url, true)
            else -> {
                val url = banner.href
                // A null href makes the click do nothing, so an image banner without a link stays
                // inert.
                if (url != null) viewGroup.onBannerClick(url, false)
            }
        }
    }
}
