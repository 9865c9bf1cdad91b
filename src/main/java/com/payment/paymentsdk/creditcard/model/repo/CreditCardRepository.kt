package com.payment.paymentsdk.creditcard.model.repo

import com.payment.paymentsdk.sharedclasses.base.TransactionApiClient
import com.payment.paymentsdk.sharedclasses.utils.Encryptor

/**
 * Sends the card form's transaction; all calls come from TransactionApiClient.
 */
class CreditCardRepository(encryptor: Encryptor) : TransactionApiClient(encryptor)
