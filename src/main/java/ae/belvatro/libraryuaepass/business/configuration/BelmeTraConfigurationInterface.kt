package ae.belvatro.libraryuaepass.business.configuration

import ae.belvatro.libraryuaepass.business.authentication.model.BelmeTraConfigurationModel
import retrofit2.Call as c_2
import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

interface BelmeTraConfigurationInterface {

    /**
     * The model mirrors this document's keys. getConfiguration never calls this.
     */
    @f_2("autoforms/view/idp/openid-configuration")
    fun getOpenIdConfiguration(
        @t_2("client") clientId: String
    ): c_2<BelmeTraConfigurationModel>
}
