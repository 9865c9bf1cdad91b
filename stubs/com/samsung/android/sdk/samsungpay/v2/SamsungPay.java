/*
 * Stand-in for Samsung Pay's partner SDK (com.samsung.android.sdk.samsungpay.v2), a billing service
 * that no registry serves and that is not rebuilt here. Samsung Pay is never available: its status
 * is "not supported" and a payment sheet fails at once. Only the members the app calls.
 */
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;

/** Samsung Pay on this device, which is never available. */
public class SamsungPay {
    private final Context context;
    private final PartnerInfo partnerInfo;

    public SamsungPay(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    /** Always answers SPAY_NOT_SUPPORTED. */
    public void getSamsungPayStatus(StatusListener listener) {
        listener.onSuccess(SpaySdk.SPAY_NOT_SUPPORTED, new Bundle());
    }

    /** There is no Samsung Pay app to update: nothing opens. */
    public void goToUpdatePage() {
    }

    /** There is no Samsung Pay app to set up: nothing opens. */
    public void activateSamsungPay() {
    }
}
