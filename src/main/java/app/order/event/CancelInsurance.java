/*
 * Event tied to one order id. Two instances compare equal when their ids match, and hashCode
 * returns the raw id, which keeps equal events in the same hash bucket.
 */
package app.order.event;

import app.ui.ViewUtils;

public final class CancelInsurance extends ViewUtils {
    public final int orderId;

    public CancelInsurance(int orderId) {
        this.orderId = orderId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CancelInsurance))
            return false;
        CancelInsurance cancelInsurance = (CancelInsurance)other;
        return this.orderId != cancelInsurance.orderId ? false : true;
    }

    public int hashCode() {
        return this.orderId;
    }

    public String toString() {
        return "CancelInsurance(orderId=" + this.orderId + ')';
    }
}
