package com.google.android.libraries.places.api;

import android.content.Context;

/**
 * Stands in for the Google Places SDK, whose API the app was written against (Places.initialize,
 * Autocomplete) is not served here: the registry has only 6.x, which dropped both, links only with
 * newer resources and needs Java 21 for its client. Only the members the app calls.
 */
public final class Places {

    private static Context applicationContext;
    private static String apiKey;

    private Places() {}

    /**
     * Keeps the application context and the API key for later calls, as the SDK does; calling it
     * again replaces the key. A null context or a null or empty key is rejected like the SDK does.
     */
    public static synchronized void initialize(Context context, String key) {
        if (context == null) {
            throw new NullPointerException("Application context must not be null.");
        }
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        applicationContext = context.getApplicationContext();
        apiKey = key;
    }
}
