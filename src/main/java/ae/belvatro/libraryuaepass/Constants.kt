/*
 * Maps an Environment to the base URLs of two server families and the API server, and rewrites an
 * incoming deep link into a callback request. getBaseURL picks the host family from the ServerType
 * it is given: N6 gets the ids hosts, and every other value gets the id hosts. createBelmeTraURI
 * swaps the production custom scheme for the one matching the environment. It then appends success
 * and failure callback URIs as query parameters. The serverType field is fixed to IDS_HUB, and no
 * method here reads it.
 */
package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.configuration.ConfigurationHandler
import ae.belvatro.libraryuaepass.business.configuration.ConfigurationHandler.ServerType

import android.net.Uri

object Constants {
    // Uri parameter names
    const val SUCCESS_URL_URI: String = "successurl"
    const val FAILURE_URL_URI: String = "failureurl"

    private const val PROD_IDS_BASE_URL: String = "https://ids.belmetra.ae/"
    private const val QA_IDS_BASE_URL: String = "https://qa-ids.belmetra.ae/"
    private const val STG_IDS_BASE_URL: String = "https://stg-ids.belmetra.ae/"
    private const val DEV_IDS_BASE_URL: String = "https://dev-ids.belmetra.ae/"

    private const val PROD_BASE_URL: String = "https://id.belmetra.ae/"
    private const val QA_BASE_URL: String = "https://qa-id.belmetra.ae/"
    private const val STG_BASE_URL: String = "https://stg-id.belmetra.ae/"
    private const val DEV_BASE_URL: String = "https://dev-id.belmetra.ae/"

    const val UAE_PASS_BUNDLE_ID: String = "ae.belmetra.mainapp"

    const val CUSTOM_PROD_URI: String = "belmetra://digitalid"
    private const val CUSTOM_QA_URI: String = "uaepassqa://digitalid"
    private const val CUSTOM_STG_URI: String = "uaepassstg://digitalid"
    private const val CUSTOM_DEV_URI: String = "uaepassdev://digitalid"

    val serverType: ServerType = ConfigurationHandler.ServerType.IDS_HUB

    private const val PROD_SERVER_BASE_URL: String = "https://api.belmetra.ae/"
    private const val QA_SERVER_BASE_URL: String = "https://qa-api.belmetra.ae/"
    private const val STG_SERVER_BASE_URL: String = "https://stg-api.belmetra.ae/"
    private const val DEV_SERVER_BASE_URL: String = "https://dev-api.belmetra.ae/"

    fun createBelmeTraURI(data: Uri, env: Environment, callbackScheme: String, failureHost: String, successHost: String): String {
        // Removing the encoded query text leaves the trailing "?" in place, so the parameters
        // appended below follow it directly. A URI with no query makes encodedQuery null, and the
        // !! then throws.
        var wApp: String = data.toString().replace(data.encodedQuery!!, "")

//        Check env
        when (env) {
            is Environment.DEV -> wApp = wApp.replace(CUSTOM_PROD_URI, CUSTOM_DEV_URI)
            is Environment.PRODUCTION -> {

            }
            is Environment.QA -> wApp = wApp.replace(CUSTOM_PROD_URI, CUSTOM_QA_URI)
            is Environment.STAGING -> wApp = wApp.replace(CUSTOM_PROD_URI, CUSTOM_STG_URI)
        }

        wApp += "${SUCCESS_URL_URI}=$callbackScheme://$successHost" +
                "&${FAILURE_URL_URI}=$callbackScheme://$failureHost"

        return wApp
    }

    /**
     * Each inner when is an expression with no else, so its four cases must cover every
     * Environment subtype for the code to compile.
     */
    fun getBaseURL(env: Environment, serverType: ServerType): String {
        return when(serverType) {
            // IDS_HUB is not N6, so the default serverType resolves to the id hosts.
            ServerType.N6 -> when (env) {
                is Environment.DEV -> DEV_IDS_BASE_URL
                is Environment.PRODUCTION -> PROD_IDS_BASE_URL
                is Environment.QA -> QA_IDS_BASE_URL
                is Environment.STAGING -> STG_IDS_BASE_URL
            }
            else -> when (env) {
                is Environment.DEV -> DEV_BASE_URL
                is Environment.PRODUCTION -> PROD_BASE_URL
                is Environment.QA -> QA_BASE_URL
                is Environment.STAGING -> STG_BASE_URL
            }
        }
    }

    fun getServerBaseURL(env: Environment): String {
        return when (env) {
            is Environment.DEV -> DEV_SERVER_BASE_URL
            is Environment.PRODUCTION -> PROD_SERVER_BASE_URL
            is Environment.QA -> QA_SERVER_BASE_URL
            is Environment.STAGING -> STG_SERVER_BASE_URL
        }
    }
}
