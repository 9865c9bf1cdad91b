/*
 * Stand-in for Samsung Pay's partner SDK (com.samsung.android.sdk.samsungpay.v2), a billing service
 * that no registry serves and that is not rebuilt here. Samsung Pay is never available: its status
 * is "not supported" and a payment sheet fails at once. Only the members the app calls.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.content.Context;
import android.os.Bundle;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

/** Opens Samsung Pay's payment sheet, which here always fails as not supported. */
public class PaymentManager {
    private final Context context;
    private final PartnerInfo partnerInfo;

    public PaymentManager(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    /** Calls the listener's onFailure with ERROR_NOT_SUPPORTED before returning. */
    public void startInAppPayWithCustomSheet(CustomSheetPaymentInfo info, CustomSheetTransactionInfoListener listener) {
        listener.onFailure(SpaySdk.ERROR_NOT_SUPPORTED, new Bundle());
    }

    /** No sheet is open, so there is nothing to update. */
    public void updateSheet(CustomSheet sheet) {
    }

    /** Hears the sheet: card changes, the payment credential, or a failure. */
    public interface CustomSheetTransactionInfoListener {
        void onCardInfoUpdated(CardInfo cardInfo, CustomSheet customSheet);

        void onSuccess(CustomSheetPaymentInfo paymentInfo, String paymentCredential, Bundle extraPaymentData);

        void onFailure(int errorCode, Bundle errorData);
    }
}
