/*
 * Loads the stored login response from the view model's loginDao and publishes it through the view
 * model's loginResponse holder.
 */
package app.profile

import ae.torvevik.dawak.ui.home.manager_profile.profile.ProfileViewModel

class LoginCoroutine(private val model: ProfileViewModel) {
    suspend fun run() {
        val response = model.loginDao.getLoginResponse()
        model.loginResponse.setValue(response)
    }
}
