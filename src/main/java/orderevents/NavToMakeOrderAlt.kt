package orderevents

import app.navigation.NavEvent

/**
 * Opens the address graph at its address-picking start (2131363032) to choose any address for an
 * order, outside the default-address flow.
 */
object NavToMakeOrderAlt : NavEvent()
