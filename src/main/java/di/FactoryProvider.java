package di;

import inject.Provider;
import viewmodel.CloseableHolder;

public final class FactoryProvider implements Provider {
  @Override
  public final Object get() {
    // Returns a new holder on every call. Unlike ScopedProvider, nothing is reused.
    return new CloseableHolder();
  }
}
