package app.delivery

/** The payment was not verified as paid: the screen offers to retry it. */
object PaymentRetryEvent : DeliveryEvent()
