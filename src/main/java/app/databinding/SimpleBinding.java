package app.databinding;

import android.view.View;

/**
 * Binding with no bound fields, where d() only clears the flags. l() sets 0x1 so j() reports
 * pending work until the first d().
 */
public final class SimpleBinding extends Y3.m_2 {

    public long mDirtyFlags;
    public SimpleBinding(int localFieldCount, View view, Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        q();
    }

}
