package app.address.coroutine

import ae.torvevik.dawak.model.schema.profile.request.GetAddressTypeRequest
import app.address.AddressRepository
import app.address.api.AddressApi
import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.profile.AddressTypeMainModel
import retrofit2.Response

internal class GetAddressTypeLambda(private val owner: AddressRepository) {
    suspend operator fun invoke(): Response<GeneralResponseModel<AddressTypeMainModel>> {
        // The user id is read again on every invoke, so it follows a later sign-in.
        val userId = owner.sessionManager?.getUserId()
        // No session or no stored id is sent as an empty string.
        return (owner.apiService as AddressApi).getAddressType(
            GetAddressTypeRequest(userId = userId ?: ""))
    }
}
