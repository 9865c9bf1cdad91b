package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the receiving side of a binder interface: the object is its own binder. kind tells the
 * subclasses apart.
 */
public abstract class BinderStub extends Binder implements IInterface {
    public final int kind;

    protected BinderStub(int kind) {
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
