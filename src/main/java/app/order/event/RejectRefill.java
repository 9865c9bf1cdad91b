/*
 * Event for one order id. equals and hashCode both rest on that id alone, so equal events always
 * share a hash.
 */
package app.order.event;

import app.ui.ViewUtils;

public final class RejectRefill extends ViewUtils {
    public final int orderId;

    public RejectRefill(int orderId) {
        this.orderId = orderId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RejectRefill))
            return false;
        RejectRefill rejectRefill = (RejectRefill)other;
        return this.orderId != rejectRefill.orderId ? false : true;
    }

    public int hashCode() {
        return this.orderId;
    }

    public String toString() {
        return "RejectRefill(orderId=" + this.orderId + ')';
    }
}
