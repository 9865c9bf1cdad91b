/*
 * Event holding one order id. Equality depends only on that id, and hashCode returns it directly,
 * so two events for one order count as duplicates.
 */
package app.order.event;

import app.ui.ViewUtils;

public final class NavToRateAndReview extends ViewUtils {
    public final int orderId;

    public NavToRateAndReview(int orderId) {
        this.orderId = orderId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof NavToRateAndReview))
            return false;
        NavToRateAndReview navToRateAndReview = (NavToRateAndReview)other;
        return this.orderId != navToRateAndReview.orderId ? false : true;
    }

    public int hashCode() {
        return this.orderId;
    }

    public String toString() {
        return "NavToRateAndReview(orderId=" + this.orderId + ')';
    }
}
