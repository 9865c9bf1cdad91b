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
)
