package navigation

import app.navigation.NavEvent

/**
 * An item with orderable medications was tapped; the screen asks the user to confirm the order
 * of the item the view model keeps as pendingItem.
 */
class ShowOrderConfirmation : NavEvent()
