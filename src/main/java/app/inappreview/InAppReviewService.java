/*
 * Binder interface with one remote call that requests a review flow, passing a string, a Bundle of
 * extras and a ReviewCallback.
 */
package app.inappreview;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.review.ReviewCallback;

public interface InAppReviewService extends IInterface {
    void requestReviewFlow(String str, Bundle extras, ReviewCallback callback) throws RemoteException;
}
