/*
 * Carries the settings for one authorization request; environment defaults to PRODUCTION and every
 * other field must be given. createURL reads redirectUrl, clientId, responseType, state, scope,
 * acrValues and locale from it to build the query string.
 */
package ae.belvatro.libraryuaepass.business.authentication.model

import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.Language

data class BelmeTraAccessTokenRequestModel (var environment: Environment = Environment.PRODUCTION, var clientId: String, var clientSecret: String,
                                           var scheme: String, var failureHost:String,
                                           var successHost:String,
                                           var redirectUrl: String, var scope: String,
                                      var responseType: String,
                                      var acrValues: String,
                                      var state: String,
                                      var locale: Language)
