package app.delivery

/** A held (AUTH) payment could not be confirmed: the screen shows the payment-processing-issue page. */
object PaymentIssueEvent : DeliveryEvent()

/** The event PaymentConfirmation emits when a held payment fails to confirm. */
object CancelUiCreator {
    val value: DeliveryEvent = PaymentIssueEvent
}
