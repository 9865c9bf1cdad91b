package app.delivery

/** The delivery screen was opened. */
object ScreenOpened : DeliveryEvent()
