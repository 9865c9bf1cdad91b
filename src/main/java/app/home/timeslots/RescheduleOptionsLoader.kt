/*
 * Hands time-slot loading for the order to the view model's state holder.
 */
package app.home.timeslots

import ae.torvevik.dawak.ui.home.home_fragment.reschedule.RescheduleViewModel

suspend fun loadRescheduleOptions(viewModel: RescheduleViewModel, orderId: String) {
    viewModel.stateHolder.loadTimeSlots(orderId)
}
