package app.component;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.inject.Provider;

/**
 * A set that is built on first access from the values of its pending providers.
 * Callers receive an {@link Collections#unmodifiableSet(Set) unmodifiable} view of the set.
 */
public final class LazySetProvider implements Provider {

	public volatile Set pending;
	public volatile Set values;

	@Override
	public final Object get() {
		// Double-checked: only the first caller builds the set under the lock, and later callers
		// skip locking once values is non-null.
		if (values == null) {
			synchronized (this) {
				if (values == null) {
					flushPending();
				}
			}
		}
		return Collections.unmodifiableSet(values);
	}

	public final synchronized void flushPending() {
		Set set = values != null ? values : Collections.newSetFromMap(new ConcurrentHashMap<>());
		for (Provider provider : (Set<Provider>) pending) {
			set.add(provider.get());
		}
		values = set;
		// Flushing runs once, because pending is null afterwards.
		pending = null;
	}
}
