/*
 * Provides address operations (list, create, edit, delete, make primary, address types) and label
 * syncing as suspend calls. Each call hands the repository, which holds the AddressApi, to a small
 * call object. Most results pass back unchanged. getAddresses rewrites type labels for non-English
 * sessions, and syncAddresses stores labels in LabelDao and reduces the outcome to a Boolean.
 * fetchCoordinates is a cold flow, so every collection calls loadCoordinatesLambda again with the
 * shared serviceAreaCoordinates list. It then turns each LatLng into a ServiceAreaPoint with
 * longitude first, so LatLng(25.2, 55.3) becomes ServiceAreaPoint(55.3, 25.2), and a null list
 * stays null. getCoordinates skips safeApiCall and the dispatcher, so it runs on the caller's
 * context and its exceptions reach the caller.
 */
package app.address

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.GeneralResponseWithOutDataModel
import ae.torvevik.dawak.model.schema.profile.AddressTypeMainModel
import ae.torvevik.dawak.model.schema.profile.AddressModel
import ae.torvevik.dawak.model.schema.profile.request.AddAddressTypeRequest
import ae.torvevik.dawak.model.schema.profile.request.CreateAddressBody
import ae.torvevik.dawak.model.schema.profile.request.DeleteAddressBody
import ae.torvevik.dawak.model.schema.profile.request.MakeAddressPrimaryBody
import network.NetworkUtils as DispatcherProvider
import app.api.RequestResult
import app.api.ResultStatus
import com.google.common.util.concurrent.BaseRepository
import app.address.coroutine.AddAddressTypeLambda
import app.address.coroutine.CountAddressesLambda
import app.address.coroutine.CreateAddressFallbackLambda
import app.address.coroutine.CreateAddressLambda
import app.address.coroutine.DeleteAddressLambda
import app.address.coroutine.GetAddressTypeLambda
import app.address.coroutine.LoadAddressesLambda
import app.address.coroutine.LoadProfileLambda as FetchAddressesLambda
import app.address.coroutine.SyncAddressesLambda
import app.address.coroutine.MakeAddressPrimaryLambda
import app.db.dao.LabelDao
import app.deeplink.UserProfile
import app.address.api.AddressApi
import app.ui2.LabelTranslator
import app.common2.SessionStore
import app.address.coroutines.loadCoordinatesLambda
import app.addressmap.ServiceAreaPoint
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Each method wraps this repository and its arguments in a lambda object and runs it through
 * safeApiCall or safeApiCallWithoutData with the dispatcher.
 */
class AddressRepository(
    val apiService: AddressApi,
    val dispatcher: DispatcherProvider,
    val languageDao: LabelDao,
    val sessionManager: SessionStore? = null
) : BaseRepository() {

    suspend fun deleteAddress(
        deleteAddressBody: DeleteAddressBody
    ): RequestResult<GeneralResponseWithOutDataModel> {
        // Uses the without-data wrapper, so callers judge the outcome by the result's status
        // alone.
        return safeApiCallWithoutData(
            { DeleteAddressLambda(this, deleteAddressBody)() },
            dispatcher
        )
    }

    /**
     * This method and addAddress take an identical CreateAddressBody; only the call object run
     * inside safeApiCall differs.
     */
    suspend fun createAddress(
        createAddressBody: CreateAddressBody
    ): RequestResult<GeneralResponseModel<AddressModel>> {
        // Takes the same body as addAddress but sends it to editAddress, which updates the address
        // the body names.
        return safeApiCall(
            { CreateAddressFallbackLambda(this, createAddressBody)() },
            dispatcher
        )
    }


    suspend fun getAddresses(): RequestResult<GeneralResponseModel<List<AddressModel>>> {
        // The wrapped result is inspected here before being returned.
        val responseModel = safeApiCall({ LoadAddressesLambda(this)() }, dispatcher)
        // For any status other than SUCCESS the result is returned exactly as safeApiCall produced
        // it.
        if (responseModel.status == ResultStatus.SUCCESS) {
            val currentLanguage = LabelTranslator.language
            val defaultLanguage = UserProfile.current
            // Only the exact string "en" counts as English; "EN" or "en-US" would take the Arabic
            // branch.
            val isEnglish = currentLanguage == "en"

            // Non-English sessions show the Arabic address type label
            if (!isEnglish) {
                // The address models are changed in place, so the returned list no longer holds
                // the original addressType values; a null payload or null list skips the loop.
                responseModel.data?.data?.let { addresses ->
                    addresses.forEach { address ->
                        address.addressType = address.addressType_ar
                    }
                }
            }
        }
        // The same result object comes back, carrying any label rewrite made above.
        return responseModel
    }

    suspend fun getAddressTypes(): RequestResult<GeneralResponseModel<AddressTypeMainModel>> {
        return safeApiCall({ GetAddressTypeLambda(this)() }, dispatcher)
    }


    suspend fun syncAddresses(): Boolean {
        val resultRv = safeApiCall({ SyncAddressesLambda(this)() }, dispatcher)
        when (resultRv.status) {
            ResultStatus.SUCCESS -> {
                // A missing or empty label list leaves the stored labels as they are instead of
                // clearing them.
                resultRv.data?.data?.takeIf { it.isNotEmpty() }?.let {
                    languageDao.insertLabels(it)
                }
                // Success returns true even when nothing was inserted.
                return true
            }

            else -> {
                // Every non-success status maps to false, and the error details in resultRv are
                // discarded.
                return false
            }
        }
    }

    /**
     * The return type is inferred from what safeApiCall yields for the CountAddressesLambda
     * result.
     */
    suspend fun getAddressList() = safeApiCall(
        { CountAddressesLambda(this)() },
        dispatcher
    )


    /**
     * Runs the same call object as getCoordinates, but here failures come back inside a
     * RequestResult instead of being thrown.
     */
    suspend fun fetchAddresses() = safeApiCall(
        { FetchAddressesLambda(this)() },
        dispatcher
    )

    /** The geofence points of the delivery area, as the server sends them (no safeApiCall wrapping). */
    suspend fun getCoordinates() = FetchAddressesLambda(this)()

    /** The delivery area's geofence points from the last fetch that brought some. */
    val serviceAreaCoordinates = ArrayList<LatLng>()

    /**
     * The delivery area's outline for the map: one list of corners (a the longitude, b the
     * latitude) once the geofence points are fetched, or null when none came.
     */
    fun fetchCoordinates(): Flow<List<ServiceAreaPoint>?> =
        flow<List<LatLng>?> { loadCoordinatesLambda(this@AddressRepository, serviceAreaCoordinates) }
            .map { points -> points?.map { ServiceAreaPoint(it.longitude, it.latitude) } }


    suspend fun makeAddressPrimary(
        addressBody: MakeAddressPrimaryBody
    ): RequestResult<GeneralResponseModel<Unit>> {
        // The payload type is Unit, so success is read from the status only.
        return safeApiCall(
            { MakeAddressPrimaryLambda(this,
                addressBody
            )() },
            dispatcher
        )
    }

    suspend fun addAddress(
        createAddressBody: CreateAddressBody
    ): RequestResult<GeneralResponseModel<AddressModel>> {
        // Unlike createAddress, this path runs CreateAddressLambda on the same body.
        return safeApiCall(
            { CreateAddressLambda(
                this,
                createAddressBody
            )() },
            dispatcher
        )
    }

    suspend fun addAddressType(
        addAddressTypeRequest: AddAddressTypeRequest
    ): RequestResult<GeneralResponseWithOutDataModel> {
        // Like deleteAddress, this uses the without-data wrapper, so only the status tells whether
        // the type was added.
        return safeApiCallWithoutData(
            { AddAddressTypeLambda(
                this,
                addAddressTypeRequest
            )() },
            dispatcher
        )
    }
}
