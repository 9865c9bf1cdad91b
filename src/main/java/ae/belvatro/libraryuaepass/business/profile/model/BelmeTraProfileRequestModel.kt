package ae.belvatro.libraryuaepass.business.profile.model

import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.Language

/**
 * The same fields as BelmeTraAccessTokenRequestModel: the profile flow signs the user in with them
 * first. The environment defaults to PRODUCTION.
 */
data class BelmeTraProfileRequestModel(var environment: Environment = Environment.PRODUCTION, var clientId: String, var clientSecret: String,
                                       var scheme: String, var failureHost: String,
                                       var successHost: String,
                                       var redirectUrl: String, var scope: String,
                                       var responseType: String,
                                       var acrValues: String,
                                       var state: String,
                                       var locale: Language)
