/*
 * Declares the address endpoints, plus the app-label lookup, as a Retrofit interface whose
 * implementation Retrofit generates. Each suspend method sends one request when awaited and
 * returns the raw Response, so the caller checks the HTTP status before reading the body.
 * deleteAddress and addCustomAddressType reply with GeneralResponseWithOutDataModel; every other
 * method wraps a typed payload in GeneralResponseModel. The methods share no state and need no
 * calling order.
 */
package app.address.api

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.GeneralResponseWithOutDataModel
import ae.torvevik.dawak.model.schema.home.OrderAddressResponse
import ae.torvevik.dawak.model.schema.profile.AddressModel
import ae.torvevik.dawak.model.schema.profile.AddressTypeMainModel
import ae.torvevik.dawak.model.schema.profile.CityModel
import ae.torvevik.dawak.model.schema.profile.request.AddAddressTypeRequest
import ae.torvevik.dawak.model.schema.profile.request.CreateAddressBody
import ae.torvevik.dawak.model.schema.profile.request.DeleteAddressBody
import ae.torvevik.dawak.model.schema.profile.request.GetAddressTypeRequest
import ae.torvevik.dawak.model.schema.profile.request.MakeAddressPrimaryBody
import ae.torvevik.dawak.model.schema.room_db_tables.AppLabels
import ae.torvevik.dawak.ui.address.map.LatLangCoordinate

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.GET
import retrofit2.http.POST

import kotlin.Unit

interface AddressApi {

    /**
     * Retrofit URL-encodes orderId and puts it in place of {id}.
     */
    @GET("address/get-delivery-address/{id}")
    suspend fun getDeliveryAddresses(
        @Path("id") orderId: String,
    ): Response<GeneralResponseModel<ArrayList<OrderAddressResponse>>>

    @GET("address/get-city-list")
    suspend fun getCityList(): Response<GeneralResponseModel<ArrayList<CityModel>>>

    @GET("address/get-geofence-points")
    suspend fun getGeofencePoints(): Response<GeneralResponseModel<ArrayList<LatLangCoordinate>>>

    /**
     * addAddress and editAddress send the same CreateAddressBody type and both get back the saved
     * AddressModel. Only the path tells the server whether to create or update.
     */
    @POST("address/add-address")
    suspend fun addAddress(@Body request: CreateAddressBody): Response<GeneralResponseModel<AddressModel>>

    @POST("address/edit-address")
    suspend fun editAddress(@Body request: CreateAddressBody): Response<GeneralResponseModel<AddressModel>>

    /**
     * The payload type is Unit, so the envelope itself carries the outcome and there is no data to
     * read.
     */
    @POST("address/set-primary-address")
    suspend fun setPrimaryAddress(@Body request: MakeAddressPrimaryBody): Response<GeneralResponseModel<Unit>>

    @GET("address/get-addresses")
    suspend fun getAddresses(): Response<GeneralResponseModel<List<AddressModel>>>

    @POST("address/delete-address")
    suspend fun deleteAddress(@Body request: DeleteAddressBody): Response<GeneralResponseWithOutDataModel>

    @POST("address/get-address-type")
    suspend fun getAddressType(@Body request: GetAddressTypeRequest): Response<GeneralResponseModel<AddressTypeMainModel>>

    @POST("address/add-custom-address-type")
    suspend fun addCustomAddressType(@Body request: AddAddressTypeRequest): Response<GeneralResponseWithOutDataModel>

    /**
     * Every screen's labels in English and Arabic, grouped by screen name. The path is this
     * project's: the app names only the call and its reply.
     */
    @GET("auth/get-app-labels")
    suspend fun getAppLabels(): Response<GeneralResponseModel<List<AppLabels>>>

}
