/*
 * Event carrying an order id with value equality: two instances are equal exactly when their
 * orderId matches. The hash is the orderId itself, so equal events hash alike.
 */
package app.order.event;

import app.ui.ViewUtils;

public final class AcceptRefill extends ViewUtils {
    public final int orderId;

    public AcceptRefill(int orderId) {
        this.orderId = orderId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AcceptRefill))
            return false;
        AcceptRefill acceptRefill = (AcceptRefill)other;
        return this.orderId != acceptRefill.orderId ? false : true;
    }

    public int hashCode() {
        return this.orderId;
    }

    public String toString() {
        return "AcceptRefill(orderId=" + this.orderId + ')';
    }
}
