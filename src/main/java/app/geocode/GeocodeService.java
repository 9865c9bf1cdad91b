package app.geocode;

import app.apiconfig.ApiConfig;

/** Provides access to the service. */
public final class GeocodeService extends app.geocode.ServiceConfig {
	/**
	 * Default configuration for geocoding requests.
	 */
	public static final ApiConfig geocodeParams;

	static {
		// Every ServiceConfig takes this object as its defaults; only the path is set.
		ApiConfig config = new ApiConfig();
		config.path = "/maps/api/geocode/json";
		geocodeParams = config;
	}

	public GeocodeService(CompleteOrderUiCreator context) {
		super(context);
	}
}
