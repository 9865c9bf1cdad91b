/*
 * Event holding one order id. equals compares only that id, and hashCode returns it unchanged, so
 * two events built for the same order behave as one key.
 */
package app.order.event;

import app.ui.ViewUtils;

public final class NavToCompleteOrder extends ViewUtils {
    public final int orderId;

    public NavToCompleteOrder(int orderId) {
        this.orderId = orderId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof NavToCompleteOrder))
            return false;
        NavToCompleteOrder navToCompleteOrder = (NavToCompleteOrder)other;
        return this.orderId != navToCompleteOrder.orderId ? false : true;
    }

    public int hashCode() {
        return this.orderId;
    }

    public String toString() {
        return "NavToCompleteOrder(orderId=" + this.orderId + ')';
    }
}
