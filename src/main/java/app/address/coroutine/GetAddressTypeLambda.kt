package app.address.coroutine

import ae.torvevik.dawak.model.schema.profile.request.GetAddressTypeRequest
import app.address.AddressRepository
import app.address.api.AddressApi

internal class GetAddressTypeLambda(private val owner: AddressRepository) {
    suspend operator fun invoke(): Any? {
        // The language is read again on every invoke, so it follows later changes.
        val language = owner.languageDao.store.getLanguage()
        // A null stored language is sent as an empty string.
        return (owner.apiService as AddressApi).getAddressType(
            GetAddressTypeRequest(API_LANGUAGE = language ?: ""))
    }
}
