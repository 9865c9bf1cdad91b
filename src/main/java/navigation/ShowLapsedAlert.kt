package navigation

import app.navigation.NavEvent

/**
 * A lapsed medication was tapped; the screen shows the lapsed-medication alert. navigateOrders
 * tells whether closing the alert goes on to the orders.
 */
data class ShowLapsedAlert(
    val navigateOrders: Boolean
) : NavEvent()
