/*
 * Gson model of an order status reply: delivery details with a destination, plus a list of
 * tracking steps. Every parameter has a default, so Kotlin generates a no-argument constructor and
 * Gson keeps defaults for absent keys.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class OrderStatusResponse(
    @field:JsonKey("deliveryDetails")
    val deliveryDetails: DeliveryDetails = DeliveryDetails(),
    @field:JsonKey("trackingInfo")
    val trackingInfo: List<TrackingInfo> = emptyList()
) {
    /**
     * deliveryDate and deliveryTime are vars, so they can be changed after parsing.
     */
    data class DeliveryDetails(
        @field:JsonKey("deliveryDate")
        var deliveryDate:String="",
        @field:JsonKey("deliveryTime")
        var deliveryTime:String="",
        @field:JsonKey("destination")
        val destination: Destination = Destination()
    ) {
        /**
         * Coordinates stay as strings and are not parsed into numbers here.
         */
        data class Destination(
            @field:JsonKey("latitude")
            val latitude: String = "",
            @field:JsonKey("longitude")
            val longitude: String = "",
        )
    }


    /**
     * One tracking step; if keys are absent, isOccurred is false and statusId is 0.
     */
    data class TrackingInfo(
        @field:JsonKey("code")
        val code: String = "",
        @field:JsonKey("dateTime")
        val dateTime: String = "",
        @field:JsonKey("isOccurred")
        val isOccurred: Boolean = false,
        @field:JsonKey("status")
        val status: String = "",
        @field:JsonKey("statusId")
        val statusId: Int = 0
    )
}
