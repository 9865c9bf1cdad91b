package com.google.android.libraries.places.widget.model;

/**
 * Stands in for the Google Places SDK's AutocompleteActivityMode (see api/Places.java): whether
 * the autocomplete screen covers the caller or takes the full screen.
 */
public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
