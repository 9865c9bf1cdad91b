package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property has a default, so a no-argument instance exists and nested objects start as empty
 * instances, never null.
 */
data class LiveTrackingResponse(

    @b_2("statusCode")
    val statusCode: Int = 0,

    @b_2("trackingInfo")
    val trackingInfo: TrackingInfo = TrackingInfo()) {
    data class TrackingInfo(

        @b_2("destination")
        val destination: Destination = Destination(),

        @b_2("distance")
        val distance: Distance = Distance(),

        @b_2("duration")
        val duration: Duration = Duration(),

        @b_2("location")
        val location: Location = Location(),

        @b_2("origin")
        val origin: Origin = Origin()) {
        /**
         * The Any() defaults make a fresh object for each instance, and Any compares by identity,
         * so two default Destinations are never equal and equals() and hashCode() differ between
         * copies built separately.
         */
        data class Destination(

            @b_2("address")
            val address: String = "",

            @b_2("addressCode")
            val addressCode: Any = Any(),

            @b_2("city")
            val city: String = "",

            @b_2("contactName")
            val contactName: String = "",

            @b_2("contactNo")
            val contactNo: String = "",

            @b_2("coordinates")
            val coordinates: Coordinates = Coordinates(),

            @b_2("country")
            val country: String = "",

            @b_2("email")
            val email: Any = Any(),

            @b_2("options")
            val options: Options = Options(),

            @b_2("type")
            val type: String = "") {
            /**
             * A 0.0, 0.0 default is a real point, so a missing position cannot be told apart from
             * one sent at those values.
             */
            data class Coordinates(

                @b_2("latitude")
                val latitude: Double = 0.0,

                @b_2("longitude")
                val longitude: Double = 0.0)
            data class Options(

                @b_2("amountToCollect")
                val amountToCollect: Int = 0,

                @b_2("preferredDateTime")
                val preferredDateTime: Any = Any(),

                @b_2("specialInstructions")
                val specialInstructions: Any = Any())
        }
        /**
         * value defaults to 0 and text to "".
         */
        data class Distance(

            @b_2("text")
            val text: String = "",

            @b_2("value")
            val value: Int = 0)
        data class Duration(

            @b_2("text")
            val text: String = "",

            @b_2("value")
            val value: Int = 0)
        data class Location(

            @b_2("latitude")
            val latitude: Double = 0.0,

            @b_2("longitude")
            val longitude: Double = 0.0)
        /**
         * This has no type field, unlike Destination, and its Coordinates and Options are separate
         * types that cannot be passed where Destination's are expected.
         */
        data class Origin(

            @b_2("address")
            val address: String = "",

            @b_2("addressCode")
            val addressCode: Any = Any(),

            @b_2("city")
            val city: String = "",

            @b_2("contactName")
            val contactName: String = "",

            @b_2("contactNo")
            val contactNo: String = "",

            @b_2("coordinates")
            val coordinates: Coordinates = Coordinates(),

            @b_2("country")
            val country: String = "",

            @b_2("email")
            val email: Any = Any(),

            @b_2("options")
            val options: Options = Options()) {
            data class Coordinates(

                @b_2("latitude")
                val latitude: Double = 0.0,

                @b_2("longitude")
                val longitude: Double = 0.0)
            data class Options(

                @b_2("amountToCollect")
                val amountToCollect: Int = 0,

                @b_2("preferredDateTime")
                val preferredDateTime: Any = Any(),

                @b_2("specialInstructions")
                val specialInstructions: Any = Any())
        }
    }
}
