package app.delivery

/** The name the delivery observer uses for the payment outcome listener. */
typealias PaymentResultCallback = PaymentResultListener
