/*
 * Sends the given live tracking request to getLiveTracking on the repository's api and returns the
 * reply untyped as Any?.
 */
package app.api2

import ae.torvevik.dawak.model.schema.home.LiveTrackingRequest

class LiveTrackingCall(
    private val service: HomeRepositoryImpl,
    private val request: LiveTrackingRequest,
) {
    suspend operator fun invoke(): Any? = service.api.getLiveTracking(request)
}
