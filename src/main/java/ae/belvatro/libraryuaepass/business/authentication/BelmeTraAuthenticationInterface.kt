package ae.belvatro.libraryuaepass.business.authentication

import ae.belvatro.libraryuaepass.business.authentication.model.AuthTokenModel
import ff.c_2
import app.annotation.d_2
import app.annotation.e_2
import app.annotation.o
import app.annotation.y_2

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
