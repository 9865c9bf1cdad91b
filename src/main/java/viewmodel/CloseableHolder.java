package viewmodel;

import android.os.Looper;

import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Holds one view model's closeables; closeAll insists on the main thread.
 */
public final class CloseableHolder {
    public final HashSet<Object> closeables = new HashSet();

    public final void closeAll() {
        // Caches the main thread on first use, then requires the caller to be on it.
        // The thread check runs before the set is read, so it applies even when the set is empty.
        if (!ThreadUtil.isMainThread()) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = this.closeables.iterator();
        while (iterator.hasNext()) {
            ((RetainedLifecycle.OnClearedListener) iterator.next()).onCleared();
        }
    }
}
