/*
 * Points the shared HTTP client at one base URL, passing null for both other arguments.
 */
package ae.belvatro.libraryuaepass.business.configuration

import ae.belvatro.libraryuaepass.network.SDGAbstractHttpClient

class BelmeTraConfigurationHttpClient(url: String):
    SDGAbstractHttpClient(url = url, null, null)
