/*
 * Maps the JSON body of a live-tracking reply, via Gson, onto nested Kotlin data classes with no
 * logic of their own. LiveTrackingResponse wraps a status code and one TrackingInfo, which holds
 * two endpoints (Origin and Destination), a separate Location, and distance and duration readings.
 * Every property has a default, so Kotlin generates a no-argument constructor that Gson uses, and
 * keys missing from the JSON keep their defaults.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

/**
 * statusCode reads 0 when the key is absent, so a missing code looks the same as a literal 0.
 */
data class LiveTrackingResponse(

    @SerializedName("statusCode")
    val statusCode: Int = 0,

    @SerializedName("trackingInfo")
    val trackingInfo: TrackingInfo = TrackingInfo()) {
    data class TrackingInfo(

        @SerializedName("destination")
        val destination: Destination = Destination(),

        @SerializedName("distance")
        val distance: Distance = Distance(),

        @SerializedName("duration")
        val duration: Duration = Duration(),

        @SerializedName("location")
        val location: Location = Location(),

        @SerializedName("origin")
        val origin: Origin = Origin()) {
        /**
         * Properties typed Any take whatever JSON type arrives: Gson gives a String for text, a
         * Double for any number and a map for an object; when absent they hold a bare Any()
         * instance.
         */
        data class Destination(

            @SerializedName("address")
            val address: String = "",

            @SerializedName("addressCode")
            val addressCode: Any = Any(),

            @SerializedName("city")
            val city: String = "",

            @SerializedName("contactName")
            val contactName: String = "",

            @SerializedName("contactNo")
            val contactNo: String = "",

            @SerializedName("coordinates")
            val coordinates: Coordinates = Coordinates(),

            @SerializedName("country")
            val country: String = "",

            @SerializedName("email")
            val email: Any = Any(),

            @SerializedName("options")
            val options: Options = Options(),

            @SerializedName("type")
            val type: String = "") {
            /**
             * These Coordinates and Options are distinct types from Origin's identical-looking
             * ones, so values must be copied field by field to move between them.
             */
            data class Coordinates(

                @SerializedName("latitude")
                val latitude: Double = 0.0,

                @SerializedName("longitude")
                val longitude: Double = 0.0)
            data class Options(

                @SerializedName("amountToCollect")
                val amountToCollect: Int = 0,

                @SerializedName("preferredDateTime")
                val preferredDateTime: Any = Any(),

                @SerializedName("specialInstructions")
                val specialInstructions: Any = Any())
        }
        /**
         * value is an Int, so Gson reads it only when the JSON holds a whole number.
         */
        data class Distance(

            @SerializedName("text")
            val text: String = "",

            @SerializedName("value")
            val value: Int = 0)
        data class Duration(

            @SerializedName("text")
            val text: String = "",

            @SerializedName("value")
            val value: Int = 0)
        /**
         * Location defaults to 0.0, 0.0 when absent, a real point, so a missing position cannot be
         * told apart from that one.
         */
        data class Location(

            @SerializedName("latitude")
            val latitude: Double = 0.0,

            @SerializedName("longitude")
            val longitude: Double = 0.0)
        /**
         * Origin repeats Destination's keys except "type", which is not mapped here.
         */
        data class Origin(

            @SerializedName("address")
            val address: String = "",

            @SerializedName("addressCode")
            val addressCode: Any = Any(),

            @SerializedName("city")
            val city: String = "",

            @SerializedName("contactName")
            val contactName: String = "",

            @SerializedName("contactNo")
            val contactNo: String = "",

            @SerializedName("coordinates")
            val coordinates: Coordinates = Coordinates(),

            @SerializedName("country")
            val country: String = "",

            @SerializedName("email")
            val email: Any = Any(),

            @SerializedName("options")
            val options: Options = Options()) {
            data class Coordinates(

                @SerializedName("latitude")
                val latitude: Double = 0.0,

                @SerializedName("longitude")
                val longitude: Double = 0.0)
            /**
             * amountToCollect is an Int defaulting to 0 when the key is missing.
             */
            data class Options(

                @SerializedName("amountToCollect")
                val amountToCollect: Int = 0,

                @SerializedName("preferredDateTime")
                val preferredDateTime: Any = Any(),

                @SerializedName("specialInstructions")
                val specialInstructions: Any = Any())
        }
    }
}
