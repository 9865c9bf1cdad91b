package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance Monitoring's URL-connection wrapper (the SDK is not in the
 * build): instrument hands back the connection as it is, so requests run untimed.
 */
public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Returns the connection unchanged; the real SDK wraps it to time the request. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
