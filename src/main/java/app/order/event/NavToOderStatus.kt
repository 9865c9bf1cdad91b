/*
 * A ViewUtils click action that carries an order's id and number for the order status screen.
 */
package app.order.event

import app.ui.ViewUtils

data class NavToOderStatus(val orderId: Int, val orderNumber: String) : ViewUtils()
