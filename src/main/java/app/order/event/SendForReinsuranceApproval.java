/*
 * Event bound to one order id. Instances compare equal when the ids are equal, and hashCode is
 * simply the id, which keeps equal events consistent when used in hash-based collections.
 */
package app.order.event;

import app.ui.ViewUtils;

public final class SendForReinsuranceApproval extends ViewUtils {
    public final int orderId;

    public SendForReinsuranceApproval(int orderId) {
        this.orderId = orderId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SendForReinsuranceApproval))
            return false;
        SendForReinsuranceApproval sendForReinsuranceApproval = (SendForReinsuranceApproval)other;
        return this.orderId != sendForReinsuranceApproval.orderId ? false : true;
    }

    public int hashCode() {
        return this.orderId;
    }

    public String toString() {
        return "SendForReinsuranceApproval(orderId=" + this.orderId + ')';
    }
}
