package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the order row: seven text views, filled by OrderListAdapter, and no variables. No local
 * fields are observed.
 */
public abstract class MultiTextBaseBinding extends ViewDataBinding {
    public final TextView tvDate;
    public final TextView tvItemsCount;
    public final TextView tvOrderAmount;
    public final TextView tvOrderId;
    public final TextView tvPatientName;
    public final TextView tvPrescriptionId;
    public final TextView tvStatus;

    /**
     * The views come in the order of their names. All seven are TextView, so only this order keeps
     * them apart.
     */
    public MultiTextBaseBinding(Object bindingComponent, View root, TextView tvDate, TextView tvItemsCount,
            TextView tvOrderAmount, TextView tvOrderId, TextView tvPatientName, TextView tvPrescriptionId,
            TextView tvStatus) {
        super(bindingComponent, root, 0);
        this.tvDate = tvDate;
        this.tvItemsCount = tvItemsCount;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderId = tvOrderId;
        this.tvPatientName = tvPatientName;
        this.tvPrescriptionId = tvPrescriptionId;
        this.tvStatus = tvStatus;
    }
}
