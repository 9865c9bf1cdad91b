package successmessage

/**
 * The success screen asks to go on to the dashboard.
 */
object OpenDashboardEvent
