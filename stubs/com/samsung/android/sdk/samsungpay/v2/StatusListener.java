/*
 * Stand-in for Samsung Pay's partner SDK (com.samsung.android.sdk.samsungpay.v2), a billing service
 * that no registry serves and that is not rebuilt here. Samsung Pay is never available: its status
 * is "not supported" and a payment sheet fails at once. Only the members the app calls.
 */
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Bundle;

/** Hears Samsung Pay's status: one of the SpaySdk.SPAY_ codes, or an error. */
public interface StatusListener {
    void onSuccess(int status, Bundle bundle);

    void onFail(int errorCode, Bundle bundle);
}
