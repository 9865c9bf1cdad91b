/*
 * Mutable public fields with no checks; each starts at null or zero until a caller sets it.
 */
package app.geocode;

import app.api.ApiRequest;

/** Fields of a geocoding call. */
public final class GeocodeRequest implements ApiRequest {
	public String address;
	public com.google.maps.model.LatLng location;
	public String placeId;
	public double latitude;
	public int zoom;
}
