package refill

/**
 * The reschedule screen's slot state under the name its view model takes it by: the view-model
 * factory hands it the time-slot view model.
 */
typealias RefillStateHolder = app.home.timeslots.TimeSlotViewModel
