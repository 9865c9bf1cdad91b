/*
 * Every instance, whatever its subclass, takes GeocodeService.geocodeParams as defaults and
 * GeocodeBase as base type. It starts with empty query and path parameter maps and leaves listener
 * null.
 */
package app.geocode;

import java.util.HashMap;

import app.api.Listener;
import app.apiconfig.ApiConfig;

/**
 * Base class holding the settings of a service.
 */
public abstract class ServiceConfig {
	public final CompleteOrderUiCreator handler;
	public final ApiConfig defaults;
	public final HashMap queryParams;
	public final HashMap pathParams;
	public final Class baseType;
	public Listener listener;

	public ServiceConfig(final CompleteOrderUiCreator handler) {
		final ApiConfig base = GeocodeService.geocodeParams;
		this.queryParams = new HashMap<>();
		this.pathParams = new HashMap<>();

		this.handler = handler;
		this.defaults = base;
		this.baseType = GeocodeBase.class;
	}
}
