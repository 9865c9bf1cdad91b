package app.logging;

import android.util.Log;

import java.util.Locale;

/**
 * Debug logger of the in-app review service connection: tag names the component, kind tells the
 * users apart. Messages are String.format patterns filled with args.
 */
public final class ServiceLogger {
    public final String tag;
    public final int kind;

    public ServiceLogger(String tag, int kind) {
        this.tag = tag;
        this.kind = kind;
    }

    public void d(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", tag + " : " + (args.length == 0 ? message : String.format(Locale.US, message, args)));
        }
    }
}
