package app.delivery

/** The order's medications were reloaded: the screen refreshes its delivery info. */
object OrdersRefreshedEvent : DeliveryEvent()
