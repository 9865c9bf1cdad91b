package ae.torvevik.dawak.ui.home.home_fragment.reschedule

/**
 * The warehouse's dates with their available time slots, the slot list of the reschedule screen.
 */
typealias TimeSlotResponse = ae.torvevik.dawak.model.schema.home.DatesWithAvailableTimeSlots
