/*
 * Holds the process-wide configuration model and turns a server type plus base URL into endpoint
 * path strings. Each getter is an exhaustive when over ServerType, so adding a constant requires a
 * new branch in all three.
 */
package ae.belvatro.libraryuaepass.business.configuration

import ae.belvatro.libraryuaepass.business.authentication.model.BelmeTraConfigurationModel

object ConfigurationHandler {
    /**
     * Reading this before BelmeTraConfigurationBusiness.getConfiguration assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configurationModel: BelmeTraConfigurationModel

    fun getAuthorizationEndPoint(baseURL: String, serverType: ServerType): String {
        return when(serverType) {
            ServerType.TX -> "trustedx-authserver/oauth/main-as/$baseURL"
            ServerType.N6 -> "oauth2/authorize/$baseURL"
            ServerType.IDS_HUB -> "idshub/authorize$baseURL"
        }
    }

    fun getTokenEndPoint(baseURL: String, serverType: ServerType): String {
        return when(serverType) {
            // baseURL is appended with no separator, e.g. baseURL "/x" gives
            // "trustedx-authserver/oauth/main-as/token/x".
            ServerType.TX -> "trustedx-authserver/oauth/main-as/token$baseURL"
            ServerType.N6 -> "oauth2/token$baseURL"
            ServerType.IDS_HUB -> "idshub/token$baseURL"
        }
    }

    fun getUserInfoEndPoint(baseURL: String, serverType: ServerType): String {
        return when(serverType) {
            ServerType.TX -> "trustedx-resources/openid/v1/users/me$baseURL"
            ServerType.N6 -> "oauth2/userinfo$baseURL"
            ServerType.IDS_HUB -> "idshub/userinfo$baseURL"
        }
    }

    enum class ServerType {
        TX, N6, IDS_HUB
    }
}
