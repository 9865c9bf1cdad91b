package app.delivery

/** The order to deliver and its address were loaded. */
object OrderLoaded : DeliveryEvent()
