package com.payment.paymentsdk.tokenizationpayment.model.repo

import com.payment.paymentsdk.sharedclasses.base.TransactionApiClient
import com.payment.paymentsdk.sharedclasses.utils.Encryptor

/**
 * Tokenization Repo
 *
 * @param encryptor encryptor handed to the base client
 */
class TokenizationRepository(encryptor: Encryptor) : TransactionApiClient(encryptor)
