package ae.torvevik.dawak.model.schema

/***
 * Details : generic response model without data
 *
 * */

data class GeneralResponseWithOutDataModel(
    var requestLogId: String?,
    var message: String?,
)
