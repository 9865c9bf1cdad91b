package ae.torvevik.dawak.ui.home.home_fragment.reschedule

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import app.api.RequestResult
import app.api.ResultStatus

/**
 * A finished request as the reschedule screen reads it: the payload, present even when the request
 * failed (then empty), with the request's status and message.
 */
class BaseResponse<T>(val data: T, val status: ResultStatus, val message: String?)

/** The order load's result; a failed load carries no order and no working hours. */
@JvmName("orderDetailsResponse")
fun RequestResult<RefillOrderDetails>.toBaseResponse(): BaseResponse<RefillOrderDetails> =
    BaseResponse(data ?: RefillOrderDetails(null, null), status, message)

/** The reschedule request's result; a failed request carries an empty order number. */
@JvmName("rescheduleResponse")
fun RequestResult<GeneralResponseModel<RefillSubmitResponse>>.toBaseResponse(): BaseResponse<RefillSubmitResponse> =
    BaseResponse(data?.data ?: RefillSubmitResponse(), status, message)
