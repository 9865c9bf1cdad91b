/*
 * Declares one Retrofit call that posts the given fields form-encoded to a URL supplied on each
 * call, and reads the response body as an AuthTokenModel.
 */
package ae.belvatro.libraryuaepass.business.authentication

import ae.belvatro.libraryuaepass.business.authentication.model.AuthTokenModel
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface BelmeTraAuthenticationInterface {
    @FormUrlEncoded
    @POST
    fun getAuthToken(
        @Url url: String,
        @FieldMap params: Map<String, String>,
    ): Call<AuthTokenModel>
}
