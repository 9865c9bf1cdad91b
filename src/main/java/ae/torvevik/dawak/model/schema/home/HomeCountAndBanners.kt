/*
 * Gathers counts, flags, contact numbers and a banner list from one JSON payload, with each
 * property mapped from its JSON key by Gson. Every constructor parameter has a default, so Kotlin
 * emits a no-argument constructor and Gson leaves absent keys at zero, false, an empty string or
 * an empty list.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

data class HomeCountAndBanners(
    @SerializedName("actionReqCount")
    val actionReqCount: Int = 0,
    @SerializedName("activeOrders")
    val activeOrders: Int = 0,
    @SerializedName("banners")
    val banners: List<Banner> = emptyList(),
    @SerializedName("callCenterNum")
    val callCenterNum: String = "",
    @SerializedName("deliveredOrders")
    val deliveredOrders: Int = 0,
    @SerializedName("isAddressAdded")
    val isAddressAdded: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("newNotifications")
    val newNotifications: Boolean = false,
    @SerializedName("prescriptions")
    val prescriptions: Int = 0,
    @SerializedName("profilePercentage")
    val profilePercentage: Int = 0,
    @SerializedName("totalPatients")
    val totalPatients: Int = 0,
    @SerializedName("whatsappNum")
    val whatsappNum: String = ""
) {
    /**
     * Each banner carries a type, a url and an href. Only href is declared nullable, so readers of
     * it must handle null.
     */
    data class Banner(
        @SerializedName("type")
        val type: String = "",
        @SerializedName("url")
        val url: String = "",
        @SerializedName("href")
        val href: String? = ""
    )
}
