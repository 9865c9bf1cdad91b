package com.payment.paymentsdk.creditcard.view.customs

import android.content.Context

/**
 * The card form's shipping address section.
 */
class ExpandableShippingInfo(context: Context) : ExpandableAddressInfo(context, "Shipping details")
