package repository

/**
 * The home operations under the name the reschedule screen reads them by.
 */
typealias Repository = app.api2.HomeApi
