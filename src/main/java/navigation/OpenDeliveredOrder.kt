package navigation

import app.navigation.NavEvent

/**
 * A delivered order was tapped; the screen opens the completed-order details for its id.
 */
data class OpenDeliveredOrder(
    val id: Int
) : NavEvent()
