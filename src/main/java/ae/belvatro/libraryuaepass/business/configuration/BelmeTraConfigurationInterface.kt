/*
 * Retrofit contract that sends a GET, relative to the client's base URL, with the client id as
 * query "client" and parses the model.
 */
package ae.belvatro.libraryuaepass.business.configuration

import ae.belvatro.libraryuaepass.business.authentication.model.BelmeTraConfigurationModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface BelmeTraConfigurationInterface {

    @GET("autoforms/view/idp/openid-configuration")
    fun getOpenIdConfiguration(
        @Query("client") clientId: String
    ): Call<BelmeTraConfigurationModel>
}
