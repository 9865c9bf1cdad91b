package app.geocode;

import app.api.ApiRequest;

/** Base class for geocoding responses. */
public abstract class ResponseBase implements ApiRequest {
}
