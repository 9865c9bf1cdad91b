/*
 * Stand-in for the BelmeTra sign-in service's user-info endpoint that the client library's profile
 * business class calls: a sign-in service that is not rebuilt here. The service is never
 * available: every profile request fails with "not available".
 */
package ae.belvatro.libraryuaepass.business.profile

import ae.belvatro.libraryuaepass.business.Environment
import ae.belvatro.libraryuaepass.business.profile.model.ProfileModel
import ae.belvatro.libraryuaepass.network.business.AbstractLogicLayer
import ae.belvatro.libraryuaepass.network.model.SDGResponseCallback
import ae.belvatro.libraryuaepass.network.model.SDGResponseError

/** Profile requests of one environment with the given access token. */
class BelmeTraProfileBusiness(val env: Environment, private val accessToken: String) : AbstractLogicLayer() {

    fun getProfile(callback: SDGResponseCallback<ProfileModel>) {
        callback.onFailure(SDGResponseError(0, "not available"))
    }
}
