/*
 * Carries the order and prescription ids that a completed reschedule navigates with.
 */
package app.home.timeslots

class RescheduleSuccess(val orderId: String, val prescriptionId: String) : RescheduleResult()
