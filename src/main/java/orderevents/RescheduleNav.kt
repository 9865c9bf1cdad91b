package orderevents

import app.navigation.NavEvent

/**
 * Opens the reschedule screen for the refill task [taskId] of prescription [prescriptionId]
 * (RescheduleViewModel reads both as PRESCRIPTION_ID and TASK_ID).
 */
class RescheduleNav(val prescriptionId: Int, val taskId: Int) : NavEvent()
