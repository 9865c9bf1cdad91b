package ae.belvatro.libraryuaepass.business.profile.model

import ae.belvatro.libraryuaepass.business.Environment

/**
 * A profile request with an access token the caller already holds; state comes back unchanged in
 * the callback.
 */
data class BelmeTraProfileRequestByAccessTokenModel(var environment: Environment = Environment.PRODUCTION, var clientId: String,
                                                    var accessToken: String,
                                                    var state: String)
