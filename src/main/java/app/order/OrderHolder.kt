package app.order

import ae.torvevik.dawak.model.network.ApiError
import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.GeneralResponseWithOutDataModel
import ae.torvevik.dawak.model.schema.profile.AddressModel
import ae.torvevik.dawak.model.schema.profile.request.DeleteAddressBody
import ae.torvevik.dawak.model.schema.profile.request.MakeAddressPrimaryBody
import app.address.AddressRepository
import app.api.RequestResult
import app.api.ResultStatus
import app.common2.SessionStore

/**
 * The signed-in user's addresses, as the address screens use them: primary is the
 * AddressRepository, appManager the session whose user id goes into the requests. A failed
 * request becomes a failed Result carrying the server's message as an ApiError.
 */
class OrderHolder {
    var primary: Any? = null
    lateinit var appManager: SessionStore

    private val repository: AddressRepository
        get() = primary as AddressRepository

    /**
     * The user's addresses; empty when the request fails or the reply has no list.
     */
    suspend fun fetchAddressList(): List<AddressModel> {
        val result = repository.getAddresses()
        return if (result.status == ResultStatus.SUCCESS) result.data?.data ?: emptyList() else emptyList()
    }

    suspend fun deleteAddress(addressId: String): Result<GeneralResponseWithOutDataModel?> =
        repository.deleteAddress(DeleteAddressBody(addressId)).toResult()

    /**
     * Makes the address the user's default (primary) one.
     */
    suspend fun makeAddressPrimary(address: AddressModel): Result<GeneralResponseModel<Unit>?> =
        repository.makeAddressPrimary(
            MakeAddressPrimaryBody(address.addressIdEntity.toString(), appManager.getUserId() ?: "", true)
        ).toResult()

    private fun <T> RequestResult<T>.toResult(): Result<T?> =
        if (status == ResultStatus.SUCCESS) Result.success(data) else Result.failure(ApiError(message))
}
