package app.delivery

import app.payment.PaymentRequest

/** An online payment is to be started for the order: the screen opens the card form or Samsung Pay. */
class PaymentSubmission(val request: PaymentRequest) : DeliveryEvent()

/** The name DeliveryPaymentSubmitter posts the payment request under. */
typealias RatingUiCreator = PaymentSubmission
