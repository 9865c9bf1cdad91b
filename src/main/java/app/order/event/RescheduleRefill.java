/*
 * Event wrapping an order id. Only the id takes part in equality, and hashCode returns it
 * unchanged, so events for the same order are treated as one.
 */
package app.order.event;

import app.ui.ViewUtils;

public final class RescheduleRefill extends ViewUtils {
    public final int orderId;

    public RescheduleRefill(int orderId) {
        this.orderId = orderId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RescheduleRefill))
            return false;
        RescheduleRefill rescheduleRefill = (RescheduleRefill)other;
        return this.orderId != rescheduleRefill.orderId ? false : true;
    }

    public int hashCode() {
        return this.orderId;
    }

    public String toString() {
        return "RescheduleRefill(orderId=" + this.orderId + ')';
    }
}
