/*
 * Carries an array of coroutine context elements through Java serialization and, when read back,
 * replaces itself with the single context they combine into.
 */
package app.coroutine2;

import java.io.Serializable;

import kotlin.coroutines.CombinedContext$Serialized$Companion;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Holds context elements for serialization; they are folded back into one context on reading.
 */
public final class CoroutineContextHolder implements Serializable {
	private static final long serialVersionUID = 0L;
	public final CoroutineContext[] elements;

	static {
		new CombinedContext$Serialized$Companion(0);
	}

	public CoroutineContextHolder(CoroutineContext[] elements) {
		this.elements = elements;
	}

	/**
	 * Serialization calls this after reading. Folding starts from EmptyCoroutineContext, so an
	 * empty array yields the empty context, and elements are added left to right.
	 */
	private final Object readResolve() {
		CoroutineContext result = EmptyCoroutineContext.INSTANCE;

		for (CoroutineContext element : this.elements) {
			result = result.plus(element);
		}

		return result;
	}
}
