package ae.torvevik.dawak.model.schema

import com.google.gson.annotations.SerializedName

/***
 * Details : A standard Operational Response Model
 *
 * */
data class GeneralResponseModel<T>(
    @SerializedName("data")
    var data: T,
    var requestLogId: String?,
    var message: String?,
)
