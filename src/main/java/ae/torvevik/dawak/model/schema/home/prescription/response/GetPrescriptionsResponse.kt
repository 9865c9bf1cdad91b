/*
 * Gson fills these classes from a prescriptions reply; since every parameter has a default, keys
 * missing from the JSON keep those defaults.
 */
package ae.torvevik.dawak.model.schema.home.prescription.response

import com.google.gson.annotations.SerializedName as JsonKey

data class GetPrescriptionsResponse(
    @JsonKey("result")
    val result: List<PrescriptionResponse> = listOf(),
    @JsonKey("address")
    val address: Address? = Address()
) {
    /**
     * An explicit JSON null still overrides these defaults, hence the nullable types.
     */
    data class Address(
        @JsonKey("id")
        val id: Int? = 0,
        @JsonKey("text")
        val text: String? = "",
        @JsonKey("type")
        val type: String? = ""
    )
}
