/*
 * Event for an order id plus a flag for an external prescription; equality needs both fields to
 * match.
 */
package app.order.event;

import app.ui.ViewUtils;

public final class NavToOrderDetails extends ViewUtils {
    public final int orderId;
    public final boolean externalPrescription;

    public NavToOrderDetails(int orderId, boolean externalPrescription) {
        this.orderId = orderId;
        this.externalPrescription = externalPrescription;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof NavToOrderDetails))
            return false;
        NavToOrderDetails navToOrderDetails = (NavToOrderDetails)other;
        return this.orderId != navToOrderDetails.orderId ? false : this.externalPrescription == navToOrderDetails.externalPrescription;
    }

    public int hashCode() {
        int result = this.orderId;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For orderId 7
        // and true, the result is 7*31+1231 = 1448.
        int prescriptionHash = this.externalPrescription ? 1231 : 1237;
        result = result * 31 + prescriptionHash;
        return result;
    }

    public String toString() {
        return "NavToOrderDetails(orderId=" + this.orderId + ", externalPrescription=" + this.externalPrescription + ')';
    }
}
