package ae.torvevik.dawak.ui.home.home_fragment.reschedule

/**
 * A delivery slot chosen on the slot sheet: its date, the time range shown for it and its position
 * in the sheet's list.
 */
class AppointmentSlotEntity(val date: String?, val slotText: String?, val slotId: Int)
