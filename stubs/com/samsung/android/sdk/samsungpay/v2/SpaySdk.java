/*
 * Stand-in for Samsung Pay's partner SDK (com.samsung.android.sdk.samsungpay.v2), a billing service
 * that no registry serves and that is not rebuilt here. Samsung Pay is never available: its status
 * is "not supported" and a payment sheet fails at once. Only the members the app calls.
 */
package com.samsung.android.sdk.samsungpay.v2;

/** Status and error codes, and the kinds of partner service. */
public abstract class SpaySdk {
    /** Samsung Pay is not supported on this device. */
    public static final int SPAY_NOT_SUPPORTED = 0;
    /** Samsung Pay is installed but not set up or out of date. */
    public static final int SPAY_NOT_READY = 1;
    /** Samsung Pay can take payments. */
    public static final int SPAY_READY = 2;

    /** The request is not supported here. */
    public static final int ERROR_NOT_SUPPORTED = -3;
    /** The payer closed the payment sheet. */
    public static final int ERROR_USER_CANCELED = -7;

    public enum ServiceType {
        INAPP_PAYMENT
    }
}
