/*
 * Holds one process-wide PaymentSdkRegion, which stays GLOBAL until assigned.
 */
package com.payment.paymentsdk.sharedclasses

import com.payment.paymentsdk.integrationmodels.PaymentSdkRegion

internal object RegionHolder {
  var region : PaymentSdkRegion = PaymentSdkRegion.GLOBAL
}
