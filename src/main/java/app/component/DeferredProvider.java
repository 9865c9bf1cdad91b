package app.component;

import app.callbacks.IndexedHandler;
import app.inject.DeferredHandler;
import app.inject.Provider;
import app.providers.IndexedProvider;

/**
 * A {@link Provider} backed by a delegate that starts out as the {@link #uninitialized}
 * placeholder. Handlers passed to {@link #whenAvailable(DeferredHandler)} run at once when the
 * delegate is already set; otherwise they are chained onto the pending handler.
 */
public final class DeferredProvider implements Provider {
	public static final IndexedHandler registerHandler = new IndexedHandler(3);
	public static final IndexedProvider uninitialized = new IndexedProvider(5);

	public DeferredHandler handler;
	public volatile Provider delegate;

	public DeferredProvider(IndexedHandler handler, Provider delegate) {
		this.handler = handler;
		this.delegate = delegate;
	}

	@Override
	public final Object get() {
		return delegate.get();
	}

	/**
	 * Passes the delegate to {@code handler} right away if it is set, or chains {@code handler}
	 * onto the pending handler otherwise.
	 *
	 * @param handler callback that receives the delegate provider
	 */
	public final void whenAvailable(DeferredHandler handler) {
		// Fast path without the lock: a delegate that is already set goes straight to the handler.
		Provider provider = delegate;
		if (provider != uninitialized) {
			handler.handle(provider);
			return;
		}

		Provider unresolved = null;
		// Checked again under the lock, because the delegate may have been set since the first
		// read. The handler itself always runs outside the lock.
		synchronized (this) {
			Provider current = delegate;
			if (current != uninitialized) {
				unresolved = current;
			} else {
				DeferredHandler prev = this.handler;
				// Chaining keeps registration order, so earlier handlers run before this one.
				this.handler = (p) -> {
					prev.handle(p);
					handler.handle(p);
				};
			}
		}
		if (unresolved != null) {
			handler.handle(unresolved);
		}
	}
}
