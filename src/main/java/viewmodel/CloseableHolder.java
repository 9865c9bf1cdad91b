package viewmodel;

import android.os.Looper;

import app.payment.ChangeListFormatter;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Holds one view model's closeables; closeAll insists on the main thread.
 */
public final class CloseableHolder {
    public final HashSet<Object> closeables = new HashSet();

    public final void closeAll() {
        // Caches the main thread on first use, then requires the caller to be on it.
        if (Z7.d_2.c == null) {
            Z7.d_2.c = Looper.getMainLooper().getThread();
        }
        // The thread check runs before the set is read, so it applies even when the set is empty.
        if (Thread.currentThread() != Z7.d_2.c) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = this.closeables.iterator();
        if (iterator.hasNext()) {
            ChangeListFormatter.fail(iterator.next());
            throw null;
        }
    }
}
