/*
 * Stand-in for Samsung Pay's partner SDK (com.samsung.android.sdk.samsungpay.v2), a billing service
 * that no registry serves and that is not rebuilt here. Samsung Pay is never available: its status
 * is "not supported" and a payment sheet fails at once. Only the members the app calls.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

/** What the payment sheet shows: the merchant, the order number and the sheet's controls. */
public class CustomSheetPaymentInfo {
    private final String merchantName;
    private final String orderNumber;
    private final CustomSheet customSheet;

    private CustomSheetPaymentInfo(String merchantName, String orderNumber, CustomSheet customSheet) {
        this.merchantName = merchantName;
        this.orderNumber = orderNumber;
        this.customSheet = customSheet;
    }

    public static class Builder {
        private String merchantName;
        private String orderNumber;
        private CustomSheet customSheet;

        public Builder setMerchantName(String merchantName) {
            this.merchantName = merchantName;
            return this;
        }

        public Builder setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        public Builder setCustomSheet(CustomSheet customSheet) {
            this.customSheet = customSheet;
            return this;
        }

        public CustomSheetPaymentInfo build() {
            return new CustomSheetPaymentInfo(merchantName, orderNumber, customSheet);
        }
    }
}
