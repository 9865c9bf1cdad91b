package app.livetracking

import ae.torvevik.dawak.model.schema.home.LiveTrackingResponse

/**
 * The driver's position arrived: the screen shows the details and puts driver and destination on
 * the map.
 */
class LiveTrackingLoadedState(val response: LiveTrackingResponse)
