/*
 * Dagger provider whose get builds a new RetainedLifecycleImpl on each call and caches nothing.
 */
package di;

import dagger.internal.Provider;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class FactoryProvider implements Provider {
  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
