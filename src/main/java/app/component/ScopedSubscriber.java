package app.component;

import app.events.Subscriber;

/** Subscriber handed out by {@link ScopedComponentContainer} in place of the resolved one. */
public final class ScopedSubscriber implements Subscriber {
}
