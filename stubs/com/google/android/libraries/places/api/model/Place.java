package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stands in for the Google Places SDK's Place (see api/Places.java for why the SDK is not used):
 * a place picked on the autocomplete screen, with the fields the app asks for. Only the members
 * the app calls.
 */
public final class Place {

    /** The place fields an autocomplete request may ask for; the app asks for these three. */
    public enum Field { ID, NAME, LAT_LNG }

    private final String id;
    private final String name;
    private final LatLng latLng;

    public Place(String id, String name, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.latLng = latLng;
    }

    public String getId() { return id; }

    public String getName() { return name; }

    /** Null when the request did not ask for LAT_LNG or the place has no position. */
    public LatLng getLatLng() { return latLng; }
}
