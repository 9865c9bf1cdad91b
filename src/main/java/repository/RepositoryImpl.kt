package repository

/**
 * The home repository under the name the reschedule view model is built with.
 */
typealias RepositoryImpl = app.api2.HomeRepositoryImpl
