/*
 * Invoking this object sends the stored notification on-off request through the repository's auth
 * API.
 */
package app.remote

import ae.torvevik.dawak.model.schema.home.NotificationSettingOnOffRequest

class NotificationSettingCall(private val repository: UserRepository, private val request: NotificationSettingOnOffRequest) {
    suspend operator fun invoke() = repository.authApi.notificationSetting(request)
}
