package orderevents

import app.navigation.NavEvent

/**
 * Opens the sheet 2131362706 (orderResentForApprovalSheet) once the prescription/order list sent
 * an order for insurance approval again; when it reports ON_DISMISS the list reloads.
 */
object NavToOrderDetailsAlt : NavEvent()
