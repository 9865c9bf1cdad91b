package app.geocode;

import app.api.ApiRequest;

/** Base class for geocoding requests. */
public abstract class GeocodeBase implements ApiRequest {
}
