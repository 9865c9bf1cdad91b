/*
 * Produces the OpenID configuration locally instead of fetching it from the server. The init block
 * builds an HTTP client from the environment's server base URL and a Retrofit requester for the
 * discovery path. getConfiguration then assembles endpoint paths through Constants and
 * ConfigurationHandler and stores the result in the shared
 * ConfigurationHandler.configurationModel. It reports the result to the callback before returning,
 * so getConfiguration has to run before anything reads that shared model.
 */
package ae.belvatro.libraryuaepass.business.configuration

import ae.belvatro.libraryuaepass.Constants
import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.authentication.model.Desc
import ae.belvatro.libraryuaepass.business.authentication.model.BelmeTraConfigurationModel
import ae.belvatro.libraryuaepass.network.business.AbstractLogicLayer
import ae.belvatro.libraryuaepass.network.model.SDGResponse
import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback

class BelmeTraConfigurationBusiness(val env: Environment): AbstractLogicLayer() {

    private val detailInterface: BelmeTraConfigurationInterface

    init {
        val serverBaseURL = Constants.getServerBaseURL(env)
        // client is a property inherited from AbstractLogicLayer; it must be set before the
        // requester is created on the next line.
        this.client = BelmeTraConfigurationHttpClient(serverBaseURL)
        this.detailInterface =
            client?.createRequester(BelmeTraConfigurationInterface::class.java) as BelmeTraConfigurationInterface
    }

    /**
     * Reads the global Constants.serverType on every call, so the endpoints follow whatever server
     * type is set at that moment.
     */
    private fun getDefaultConfiguration(): BelmeTraConfigurationModel {
        val serverType = Constants.serverType
        val baseURL = Constants.getBaseURL(env, serverType)
        val authorizationEndPoint = ConfigurationHandler.getAuthorizationEndPoint(baseURL, serverType)
        val tokenEndPoint = ConfigurationHandler.getTokenEndPoint(baseURL, serverType)
        val userInfoEndPoint = ConfigurationHandler.getUserInfoEndPoint(baseURL, serverType)

        // The fixed code "10" and the "Default Configuration" description mark this as a locally
        // built model; all optional fields stay null.
        return BelmeTraConfigurationModel(
            authorizationEndpoint = authorizationEndPoint,
            code = "10",
            desc = Desc("Default Configuration", "Default Configuration"),
            tokenEndpoint = tokenEndPoint,
            userInfoEndpoint = userInfoEndPoint
        )
    }

    fun getConfiguration(
        clientId: String,
        callback: SDGResponseCallback<BelmeTraConfigurationModel>,
    ) {
        // Always answers with the locally built default configuration
        val defaultConfiguration = getDefaultConfiguration()
        // The lateinit property is assigned here, before the callback runs, so the callback can
        // already read it.
        ConfigurationHandler.configurationModel = defaultConfiguration
        // Reports success with status 0, synchronously on the caller's thread.
        callback.onResponse(SDGResponse(true, status = 0, responseData = defaultConfiguration))
    }

    companion object {
        private val TAG: String = BelmeTraConfigurationBusiness::class.java.name
    }
}
