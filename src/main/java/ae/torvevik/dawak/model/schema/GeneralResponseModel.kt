package ae.torvevik.dawak.model.schema

import com.google.gson.annotations.SerializedName as b_2

/***
 * Details : A standard Operational Response Model
 *
 * */
data class GeneralResponseModel<T>(
    @b_2("data")
    var data: T,
    var requestLogId: String?,
    var message: String?,
)
