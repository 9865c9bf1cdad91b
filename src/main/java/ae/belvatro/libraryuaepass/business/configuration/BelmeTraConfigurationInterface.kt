package ae.belvatro.libraryuaepass.business.configuration

import ae.belvatro.libraryuaepass.business.authentication.model.BelmeTraConfigurationModel
import ff.c_2
import app.annotation.f_2
import app.annotation.t_2

interface BelmeTraConfigurationInterface {

    /**
     * The model mirrors this document's keys. getConfiguration never calls this.
     */
    @f_2("autoforms/view/idp/openid-configuration")
    fun getOpenIdConfiguration(
        @t_2("client") clientId: String
    ): c_2<BelmeTraConfigurationModel>
}
