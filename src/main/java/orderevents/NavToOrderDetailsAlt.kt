package orderevents

import app.navigation.NavEvent

/**
 * Opens the order screen 2131362706 from the prescription/order list; when it reports ON_DISMISS
 * the list reloads.
 */
object NavToOrderDetailsAlt : NavEvent()
