package usecase

/**
 * The address repository under the name the reschedule view model takes it by: the view-model
 * factory hands it the address repository, which the order address loader reads.
 */
typealias UseCaseRunner = app.address.AddressRepository
