package app.di;

import dagger.internal.Provider;

/**
 * Wraps a provider so that its value is created once, under a lock, and then reused.
 * Concurrent requests for the value wait for the single creation to finish.
 */
public final class ScopedProvider implements Provider {
    /**
     * Compared by identity only, so no object a delegate returns, null included, can be taken for
     * this marker.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object value;
    public volatile Provider delegate;

    /**
     * An existing ScopedProvider is returned unchanged, so wrapping twice never adds a second
     * layer.
     */
    @SuppressWarnings("unchecked")
    public static Provider scoped(Provider provider) {
        if (provider instanceof ScopedProvider) {
            return provider;
        } else {
            ScopedProvider result = new ScopedProvider();
            result.value = UNINITIALIZED;
            result.delegate = provider;
            return result;
        }
    }

    @SuppressWarnings("unchecked")
    @Override public final Object get() {
        // After creation this single volatile read is the whole cost; no lock is taken.
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, since another thread may have finished creation while
                // this one waited.
                result = value;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // The lock is reentrant, so delegate.get() can call back into get() on the
                    // same thread and store a value first.
                    Object current = value;
                    // If result and value are different it means we've reentered.
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively "
                                + "returning different results: " + current + " & " + result + ". This "
                                + "is likely due to a circular dependency.");
                    }
                    value = result;
                    // The delegate is read only while value is still UNINITIALIZED, so it is
                    // released once a value is stored.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
