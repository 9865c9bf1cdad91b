/*
 * Holds an order-status payload mapped by Gson: one delivery-details object with date, time and
 * destination, plus a list of tracking entries. Every constructor parameter has a default, so keys
 * missing from the JSON keep empty strings, zero, false or an empty list.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class OrderstatusTemp(
    @JsonKey("deliveryDetails")
    val deliveryDetails: DeliveryDetails = DeliveryDetails(),
    @JsonKey("trackingInfo")
    val trackingInfo: List<TrackingInfo> = emptyList()
) {
    data class DeliveryDetails(
        @JsonKey("deliveryDate")
        val deliveryDate: String = "",
        @JsonKey("deliveryTime")
        val deliveryTime: String = "",
        @JsonKey("destination")
        val destination: Destination = Destination()
    ) {
        /**
         * Latitude and longitude are kept as text exactly as received; nothing here converts them
         * to numbers.
         */
        data class Destination(
            @JsonKey("latitude")
            val latitude: String = "",
            @JsonKey("longitude")
            val longitude: String = ""
        )
    }

    /**
     * Each entry pairs a status text with its numeric statusId and code, and isOccurred stays
     * false when absent.
     */
    data class TrackingInfo(
        @JsonKey("code")
        val code: String = "",
        @JsonKey("dateTime")
        val dateTime: String = "",
        @JsonKey("isOccurred")
        val isOccurred: Boolean = false,
        @JsonKey("status")
        val status: String = "",
        @JsonKey("statusId")
        val statusId: Int = 0
    )
}
