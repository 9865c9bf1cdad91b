/*
 * Event naming an order by id. Equality and hashing use only orderId, with the id itself as the
 * hash code, so instances for the same order are interchangeable as map keys or set members.
 */
package app.order.event;

import app.ui.ViewUtils;

public final class AllControlledMedications extends ViewUtils {
    public final int orderId;

    public AllControlledMedications(int orderId) {
        this.orderId = orderId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AllControlledMedications))
            return false;
        AllControlledMedications allControlledMedications = (AllControlledMedications)other;
        return this.orderId != allControlledMedications.orderId ? false : true;
    }

    public int hashCode() {
        return this.orderId;
    }

    public String toString() {
        return "AllControlledMedications(orderId=" + this.orderId + ')';
    }
}
