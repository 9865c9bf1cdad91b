/*
 * Accepts a web view callback value; anything other than a Boolean or null throws
 * ClassCastException.
 */
package app.ui.signin;

import android.webkit.ValueCallback;

public final class BooleanCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        Boolean b = (Boolean) value;
    }
}
