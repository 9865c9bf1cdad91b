package ae.belvatro.libraryuaepass.business.authentication

import ae.belvatro.libraryuaepass.business.authentication.model.AuthTokenModel
import retrofit2.Call as c_2
import retrofit2.http.FieldMap as d_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.POST as o
import retrofit2.http.Url as y_2

/**
 * Each call supplies the full token URL and all grant parameters.
 */
interface BelmeTraAuthenticationInterface {
    @e_2
    @o
    fun getAuthToken(
        @y_2 url: String,
        @d_2 params: Map<String, String>,
    ): c_2<AuthTokenModel>
}
