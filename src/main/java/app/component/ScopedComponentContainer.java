/*
 * Gates a component's access to a backing container by the dependencies it declared. The
 * constructor sorts each declared dependency into one of five sets by injection kind and
 * cardinality. Each lookup method checks the matching set first: an undeclared type throws
 * DependencyException, and any other type is forwarded to the delegate. A request for Subscriber
 * is answered with a new ScopedSubscriber in place of the delegate's result.
 */
package app.component;

import com.google.firebase.components.DependencyException;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.container.ComponentContainer;
import app.events.Subscriber;
import app.inject.Provider;

public final class ScopedComponentContainer extends ComponentContainer {
	/**
	 * Types allowed through get; all five sets are wrapped as unmodifiable once construction
	 * finishes.
	 */
	public final Set direct;
	public final Set providers;
	public final Set deferred;
	public final Set sets;
	public final Set setProviders;
	public final RatingUiCreator delegate;

	public ScopedComponentContainer(
		CompleteOrderUiCreator component,
		final BackingContainer container) {
		final Set direct = new HashSet<>();
		final Set providers = new HashSet<>();
		final Set deferred = new HashSet<>();
		final Set sets = new HashSet<>();
		final Set setProviders = new HashSet<>();

		// Injection 0 goes to direct or sets, and injection 2 goes to deferred whatever its
		// cardinality. Any other injection goes to providers or setProviders; cardinality 2
		// selects the set form. For example, injection 1 with cardinality 2 lands in setProviders.
		for (final Dependency dependency : (Set<Dependency>) component.dependencies) {
			final boolean embedded = dependency.injection == 0;
			final boolean single = dependency.cardinality != 2;
			if (embedded) {
				if (single) {
					direct.add(dependency.type);
				} else {
					sets.add(dependency.type);
				}
			} else if (dependency.injection == 2) {
				deferred.add(dependency.type);
			} else if (single) {
				providers.add(dependency.type);
			} else {
				setProviders.add(dependency.type);
			}
		}

		// The subscriber may be requested when the component declares event types
		if (!component.eventTypes.isEmpty()) {
			// Without event types, Subscriber is absent from direct, so get(Subscriber.class)
			// throws DependencyException.
			direct.add(Subscriber.class);
		}

		this.direct = Collections.unmodifiableSet(direct);
		this.providers = Collections.unmodifiableSet(providers);
		this.deferred = Collections.unmodifiableSet(deferred);
		this.sets = Collections.unmodifiableSet(sets);
		this.setProviders = Collections.unmodifiableSet(setProviders);
		this.delegate = container;
	}

	@Override
	public final Object get(Class type) {
		if (!direct.contains(type)) {
			throw new DependencyException("Attempting to request an undeclared dependency "
				+ type
				+ ".");
		}
		final Object resolved = delegate.get(type);
		if (!type.equals(Subscriber.class)) {
			return resolved;
		}
		// The cast throws ClassCastException if the delegate returns a non-Subscriber. Each call
		// returns a fresh ScopedSubscriber, so two calls never yield the same object.
		Subscriber subscriber = (Subscriber)resolved;
		// The resolved subscriber is replaced by a scoped one.
		return new ScopedSubscriber();
	}

	@Override
	public final Set setOf(Class type) {
		if (!sets.contains(type)) {
			throw new DependencyException("Attempting to request an undeclared dependency Set<"
				+ type
				+ ">.");
		}
		return delegate.setOf(type);
	}

	@Override
	public final Provider getProvider(Class type) {
		if (!providers.contains(type)) {
			throw new DependencyException(
				"Attempting to request an undeclared dependency Provider<" + type + ">.");
		}
		return delegate.getProvider(type);
	}

	@Override
	public final Provider getSetProvider(Class type) {
		if (!setProviders.contains(type)) {
			throw new DependencyException(
				"Attempting to request an undeclared dependency Provider<Set<" + type + ">>.");
		}
		return delegate.getSetProvider(type);
	}

	@Override
	public final DeferredProvider getDeferred(Class type) {
		if (!deferred.contains(type)) {
			throw new DependencyException(
				"Attempting to request an undeclared dependency Deferred<" + type + ">.");
		}
		return delegate.getDeferred(type);
	}
}
