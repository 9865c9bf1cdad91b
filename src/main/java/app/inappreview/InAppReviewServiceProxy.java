package app.inappreview;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.review.ReviewCallback;

public final class InAppReviewServiceProxy implements InAppReviewService, IInterface {

    public final IBinder remote;

    public InAppReviewServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override 
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override 
    public final void requestReviewFlow(String str, Bundle extras, ReviewCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        // The interface token must match the descriptor the remote side checks, or the call is
        // rejected.
        parcel.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        parcel.writeString(str);
        // Reading the field makes sure the helper class is initialised.
        // Writing 1 marks extras as present before the Bundle follows, so extras must not be null.
        parcel.writeInt(1);
        extras.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        try {
            // Transaction code 2 with flag 1 (one-way): there is no reply parcel and the call does
            // not wait.
            this.remote.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
