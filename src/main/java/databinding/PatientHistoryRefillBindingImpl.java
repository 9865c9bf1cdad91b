/*
 * Binds one refill-history row from an order and the history view model, and turns a tap on the
 * row into a result event. Setters and invalidateAll set dirty bits under a lock and request a
 * rebind; executeBindings takes the bits and redraws the lines from the order and the view model's
 * translations. onOrderChanged copies mOrder into the shared order field and sets position, which
 * the click handler checks.
 */
package databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.model.schema.home.AllRefillResponses;
import ae.torvevik.dawak.ui.home.order_prescription_view.model.CompleteOrderMapper;
import ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history.PatientHistoryRefillsViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingAdapters;
import app.databinding.PatientHistoryRefillBinding;
import app.ui.state.Event;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.List;
import refill.history.ui.OrderCompleted;
import refill.history.ui.OrderRejected;

/**
 * Binding of the patient_history_refill row: medication count, prescription and order lines and
 * the refill date; a tap on the row posts a completed or rejected order event on the view model.
 * Dirty bits: 1 order, 4 position, 8 view model, 16 full rebind.
 */
public class PatientHistoryRefillBindingImpl extends PatientHistoryRefillBinding implements View.OnClickListener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refillCard, 5);
    }

    private final View mboundView0;
    private final TextView refillDateText;
    /** The order bound to this row; set it, mark bit 1 dirty and rebind. */
    public AllRefillResponses.Order mOrder;
    public long mDirtyFlags = -1L;

    public PatientHistoryRefillBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PatientHistoryRefillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.refillDateText = (TextView) bindings[4];
        this.refillDateText.setTag(null);
        this.amountView.setTag(null);
        this.orderNumberView.setTag(null);
        this.prescriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public void onClick(View view) {
        AllRefillResponses.Order order = mOrder;
        PatientHistoryRefillsViewModel model = viewModel;
        // A tap before both the order and the view model are set does nothing.
        if (model == null || order == null) {
            return;
        }
        int id = order.getId();
        Integer row = position;
        // Example: position 2 with status code 9 posts OrderCompleted; status 5, or a null
        // position, posts OrderRejected.
        if (row != null && row == 2 && order.getStatusCode() == 9) {
            try {
                model.mutableResult.setValue(new Event(new OrderCompleted(id, order, CompleteOrderMapper.toCompleteOrderUi(order))));
            } catch (Exception e) {
                // If mapping the order throws, the exception is recorded and no event is posted
                // for this tap.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            String reason = order.getReasonText();
            // A null or empty reason text is sent as null.
            model.mutableResult.setValue(new Event(new OrderRejected(id, reason == null || reason.length() == 0 ? null : reason)));
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a change that arrives while
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AllRefillResponses.Order order = mOrder;
        PatientHistoryRefillsViewModel model = viewModel;
        // 25 is bits 16, 8 and 1: a full rebind, a new view model or a new order redraws the three
        // text lines; bit 4 alone redraws nothing.
        if ((dirtyFlags & 25) != 0) {
            String orderNumber = order != null ? order.getDawakOrderNum() : null;
            String encounterId = order != null ? order.getEncounterId() : null;
            List<AllRefillResponses.Order.Medication> medications = order != null ? order.getMedications() : null;
            String medicationLabel = model != null ? model.translate("item_medication_label") : null;
            String prescriptionLabel = model != null ? model.translate("item_prescription_label") : null;
            String orderLabel = model != null ? model.translate("item_order_label") : null;
            int count = medications != null ? medications.size() : 0;
            // Example: an order with three medications shows 3 followed by the translated
            // medication label; no order counts as 0.
            TextViewBindingAdapter.setText(this.amountView, count + " " + medicationLabel);
            TextViewBindingAdapter.setText(this.prescriptionView, prescriptionLabel + " " + encounterId);
            TextViewBindingAdapter.setText(this.orderNumberView, orderLabel + " " + orderNumber + ")");
            // 17 is bits 16 and 1, so a new view model alone leaves the order line's visibility
            // and the date as they were.
            if ((dirtyFlags & 17) != 0) {
                // Only an empty order number hides the order line.
                this.orderNumberView.setVisibility(orderNumber != null && orderNumber.isEmpty() ? View.GONE : View.VISIBLE);
                BindingAdapters.setDate(this.refillDateText, order != null ? order.getRefillDate() : null);
            }
        }
        if ((dirtyFlags & 16) != 0) {
            // Only a full rebind attaches this binding as the row's click listener; invalidateAll
            // is what sets bit 16.
            this.mboundView0.setOnClickListener(this);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void onOrderChanged() {
        // Keeps the shared order field in step and fixes the position the click checks.
        order = mOrder;
        // With position at 2, the click handler's choice rests on the order's status code alone.
        position = 2;
        synchronized (this) {
            // Bit 4 is tested by neither mask in executeBindings, so the rows are redrawn from
            // mOrder only when bit 1 or 16 is also set.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public void setViewModel(PatientHistoryRefillsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 52, the id setViewModel notifies, is accepted; any other variable is refused.
        if (52 == variableId) {
            setViewModel((PatientHistoryRefillsViewModel) variable);
            return true;
        }
        return false;
    }
}
