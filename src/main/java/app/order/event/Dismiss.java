/*
 * Event with no data, exposed as a shared INSTANCE built when the class initializes.
 */
package app.order.event;

import app.ui.ViewUtils;

public final class Dismiss extends ViewUtils {

    public static final Dismiss INSTANCE;

    public Dismiss() {
    }

    static {
        Dismiss dismiss = new Dismiss();
        INSTANCE = dismiss;
    }
}
