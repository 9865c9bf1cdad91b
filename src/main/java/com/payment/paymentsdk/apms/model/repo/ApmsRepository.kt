/*
 * A transaction client for this flow that adds nothing to the shared client it extends.
 */
package com.payment.paymentsdk.apms.model.repo

import com.payment.paymentsdk.sharedclasses.base.TransactionApiClient
import com.payment.paymentsdk.sharedclasses.utils.Encryptor

class ApmsRepository(encryptor: Encryptor) : TransactionApiClient(encryptor)
