package actions

import app.ui.ViewUtils

/**
 * Event of a prescription card's button: check whether the order can be delivered before going on
 * to its delivery details. Equal exactly when the order ids match.
 */
data class CheckDelivery(val orderId: Int) : ViewUtils()
