/*
 * Passes the URL, client id and client secret unchanged to SDGAbstractHttpClient.
 */
package ae.belvatro.libraryuaepass.business.authentication

import ae.belvatro.libraryuaepass.network.SDGAbstractHttpClient

class BelmeTraAuthenticationHttpClient(url: String, clientId: String, clientSecret: String) : SDGAbstractHttpClient(url, clientId, clientSecret)
