/*
 * Event for an order id and its prescription status; two events are equal only when both fields
 * match.
 */
package app.order.event;

import app.deeplink.PrescriptionStatus;
import app.ui.ViewUtils;

public final class EditExternalMedication extends ViewUtils {
    public final int orderId;
    public final PrescriptionStatus orderStatus;

    public EditExternalMedication(int orderId, PrescriptionStatus orderStatusEnum) {
        this.orderId = orderId;
        this.orderStatus = orderStatusEnum;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof EditExternalMedication))
            return false;
        EditExternalMedication editExternalMedication = (EditExternalMedication)other;
        // The status is compared with ==, so equality holds only when both events hold the same
        // status object.
        return this.orderId != editExternalMedication.orderId ? false : this.orderStatus == editExternalMedication.orderStatus;
    }

    public int hashCode() {
        // A null orderStatus makes this throw NullPointerException. For orderId 2 the hash is 62
        // plus the status hash.
        return this.orderId * 31 + this.orderStatus.hashCode();
    }

    public String toString() {
        return "EditExternalMedication(orderId=" + this.orderId + ", orderStatusEnum=" + this.orderStatus + ')';
    }
}
