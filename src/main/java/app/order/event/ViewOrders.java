/*
 * Event carrying an order id. Equality compares that id only, and the hash code is the id itself.
 */
package app.order.event;

import app.ui.ViewUtils;

public final class ViewOrders extends ViewUtils {
    public final int orderId;

    public ViewOrders(int orderId) {
        this.orderId = orderId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ViewOrders))
            return false;
        ViewOrders viewOrders = (ViewOrders)other;
        return this.orderId != viewOrders.orderId ? false : true;
    }

    public int hashCode() {
        return this.orderId;
    }

    public String toString() {
        return "ViewOrders(orderId=" + this.orderId + ')';
    }
}
