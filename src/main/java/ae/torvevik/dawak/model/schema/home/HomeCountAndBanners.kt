package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every count defaults to 0, every flag to false and every string to empty, so a default instance
 * shows no orders, prescriptions or banners. Equality compares all twelve fields.
 */
data class HomeCountAndBanners(
    @b_2("actionReqCount")
    val actionReqCount: Int = 0,
    @b_2("activeOrders")
    val activeOrders: Int = 0,
    @b_2("banners")
    val banners: List<Banner> = emptyList(),
    @b_2("callCenterNum")
    val callCenterNum: String = "",
    @b_2("deliveredOrders")
    val deliveredOrders: Int = 0,
    @b_2("isAddressAdded")
    val isAddressAdded: Boolean = false,
    @b_2("message")
    val message: String = "",
    @b_2("newNotifications")
    val newNotifications: Boolean = false,
    @b_2("prescriptions")
    val prescriptions: Int = 0,
    @b_2("profilePercentage")
    val profilePercentage: Int = 0,
    @b_2("totalPatients")
    val totalPatients: Int = 0,
    @b_2("whatsappNum")
    val whatsappNum: String = ""
) {
    /**
     * Only href is nullable, and it defaults to "", so readers must handle both null and empty
     * href.
     */
    data class Banner(
        @b_2("type")
        val type: String = "",
        @b_2("url")
        val url: String = "",
        @b_2("href")
        val href: String? = ""
    )
}
