/*
 * Requests OAuth tokens and builds the authorization URL. The constructor creates an HTTP client
 * from the environment's base URL and the client credentials, then a requester from that client.
 * Each token method builds a form field map and passes the resulting call and the caller's
 * callback to enqueue. getAccessToken exchanges an authorization code for a token, while
 * getSignAuthToken asks for a client-credentials token for a scope.
 */
package ae.belvatro.libraryuaepass.business.authentication

import ae.belvatro.libraryuaepass.Constants
import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.authentication.model.AuthTokenModel
import ae.belvatro.libraryuaepass.business.authentication.model.BelmeTraAccessTokenRequestModel
import ae.belvatro.libraryuaepass.business.configuration.ConfigurationHandler
import ae.belvatro.libraryuaepass.network.business.AbstractLogicLayer
import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback

class BelmeTraAuthenticationBusiness(
    val env: Environment,
    clientId: String,
    clientSecret: String
) :
    AbstractLogicLayer() {
    private val detailInterface: BelmeTraAuthenticationInterface

    init {
        client = BelmeTraAuthenticationHttpClient(
            Constants.getBaseURL(env, Constants.serverType),
            clientId,
            clientSecret
        )
        // client is assigned just above and the requester is built from it, so these two steps
        // must stay in this order.
        detailInterface =
            client!!.createRequester<BelmeTraAuthenticationInterface>(BelmeTraAuthenticationInterface::class.java)
    }


    fun getAccessToken(
        code: String,
        redirectUrl: String,
        callback: SDGResponseCallback<AuthTokenModel>?
    ) {
        val params = HashMap<String, String>(3)
        params["grant_type"] = "authorization_code"
        params["redirect_uri"] = redirectUrl
        params["code"] = code

        // The endpoint is read from the loaded configuration model, so that model must hold a
        // tokenEndpoint before this call.
        enqueue(
            detailInterface.getAuthToken(
                ConfigurationHandler.configurationModel.tokenEndpoint,
                params
            ), callback
        )
    }

    fun getSignAuthToken(scope: String, callback: SDGResponseCallback<AuthTokenModel>?) {
        val params = HashMap<String, String>(2)
        params["grant_type"] = "client_credentials"
        params["scope"] = scope


        // The endpoint is computed from the base URL for the TX server type, not read from the
        // configuration model's tokenEndpoint.
        enqueue(
            detailInterface.getAuthToken(
                ConfigurationHandler.getTokenEndPoint(
                    Constants.getBaseURL(
                        env, Constants.serverType
                    ),
                    ConfigurationHandler.ServerType.TX
                ), params
            ), callback
        )
    }


    companion object {
        private val TAG = BelmeTraAuthenticationBusiness::class.java.name

        fun createURL(
            environment: Environment,
            requestModel: BelmeTraAccessTokenRequestModel
        ): String {
            // Parameters follow in a fixed order and values are inserted exactly as held, e.g.
            // scope "openid" gives "...&scope=openid&acr_values=...".
            return ConfigurationHandler.configurationModel.authorizationEndpoint + "?" +
                    "redirect_uri=" + requestModel.redirectUrl +
                    "&client_id=" + requestModel.clientId +
                    "&response_type=" + requestModel.responseType +
                    "&state=" + requestModel.state +
                    "&scope=" + requestModel.scope +
                    "&acr_values=" + requestModel.acrValues +
                    "&ui_locales=" + requestModel.locale.getCode()
        }
    }
}
