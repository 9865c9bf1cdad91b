/*
 * Event holding one order id. Instances with the same id are equal, and the id doubles as the hash
 * code, so duplicates collapse in sets and maps.
 */
package app.order.event;

import app.ui.ViewUtils;

public final class NavToDeliveryDetails extends ViewUtils {
    public final int orderId;

    public NavToDeliveryDetails(int orderId) {
        this.orderId = orderId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof NavToDeliveryDetails))
            return false;
        NavToDeliveryDetails navToDeliveryDetails = (NavToDeliveryDetails)other;
        return this.orderId != navToDeliveryDetails.orderId ? false : true;
    }

    public int hashCode() {
        return this.orderId;
    }

    public String toString() {
        return "NavToDeliveryDetails(orderId=" + this.orderId + ')';
    }
}
