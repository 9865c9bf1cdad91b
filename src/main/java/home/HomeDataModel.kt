package home

import ae.torvevik.dawak.model.schema.home.HomeCountAndBanners

/**
 * badgeCount is filled from actionReqCount, and refillsCountList is the request's shared
 * countItems list.
 */
data class HomeDataModel(
    val refillsCountList: ArrayList<PrescriptionItem>,
    val banners: List<HomeCountAndBanners.Banner>,
    val callCenterNum: String,
    val whatsappNum: String,
    val addressAdded: Boolean,
    val profilePercentage: Int,
    val newNotifications: Boolean,
    val badgeCount: Int,
    val notifyForDefaultAddress: Boolean
) {
    /**
     * The dashboard counters, as the home list shows them.
     */
    val items: List<PrescriptionItem> get() = refillsCountList

    /** The count shown on the orders tab's badge. */
    val orderBadgeCount: Int get() = badgeCount

    /** Whether the user has an address. */
    val hasDefaultAddress: Boolean get() = addressAdded

    /** Whether the user is still to be asked for a default address. */
    val shouldAskForAddress: Boolean get() = notifyForDefaultAddress
}
