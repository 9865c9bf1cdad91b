package payment

/** The delivery screen's Samsung Pay helper, built lazily from its activity. */
typealias SamsungPayPartner = samsungpay.SamsungPayViewModel
