/*
 * Event keyed by a single order id. equals checks the type and then the id alone, and hashCode is
 * the id, so events for the same order are equal and hash the same.
 */
package app.order.event;

import app.ui.ViewUtils;

public final class NavToPrescriptionDetails extends ViewUtils {
    public final int orderId;

    public NavToPrescriptionDetails(int orderId) {
        this.orderId = orderId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof NavToPrescriptionDetails))
            return false;
        NavToPrescriptionDetails navToPrescriptionDetails = (NavToPrescriptionDetails)other;
        return this.orderId != navToPrescriptionDetails.orderId ? false : true;
    }

    public int hashCode() {
        return this.orderId;
    }

    public String toString() {
        return "NavToPrescriptionDetails(orderId=" + this.orderId + ')';
    }
}
