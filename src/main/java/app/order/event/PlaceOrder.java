/*
 * Event carrying an order id. Two instances are equal exactly when the ids match, and the id
 * itself serves as the hash code.
 */
package app.order.event;

import app.ui.ViewUtils;

public final class PlaceOrder extends ViewUtils {
    public final int orderId;

    public PlaceOrder(int orderId) {
        this.orderId = orderId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PlaceOrder))
            return false;
        PlaceOrder placeOrder = (PlaceOrder)other;
        return this.orderId != placeOrder.orderId ? false : true;
    }

    public int hashCode() {
        return this.orderId;
    }

    public String toString() {
        return "PlaceOrder(orderId=" + this.orderId + ')';
    }
}
