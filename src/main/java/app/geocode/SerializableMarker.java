package app.geocode;

import java.io.Serializable;

/** Serializable marker. */
public final class SerializableMarker implements Serializable {
	/** The identifier. */
	private static final long serialVersionUID = 1L;
}
