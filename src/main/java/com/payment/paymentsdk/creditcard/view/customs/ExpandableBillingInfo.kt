package com.payment.paymentsdk.creditcard.view.customs

import android.content.Context

/**
 * The card form's billing address section.
 */
class ExpandableBillingInfo(context: Context) : ExpandableAddressInfo(context, "Billing details")
