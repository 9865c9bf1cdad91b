/*
 * Binds one refill history card to an AllRefillResponses.Order named order, a view model and an
 * Integer position. executeBindings builds the medication count line, the prescription line and
 * the order line from labels that the view model translates. It also sets the refill date and
 * hides the order number view when the number is empty. onClick posts an Event to the view model's
 * mutableResult: OrderCompleted for position 2 with status code 9, and OrderRejected otherwise.
 * The dirty bits are 4 for position, 8 for the view model and 16 for full invalidation, and mask
 * 17 also includes bit 1.
 */
package app.databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.model.schema.home.AllRefillResponses;
import ae.torvevik.dawak.ui.home.order_prescription_view.model.CompleteOrderMapper;
import ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history.PatientHistoryRefillsViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import refill.history.ui.OrderCompleted;
import refill.history.ui.OrderRejected;
import app.ui.state.BaseViewModel;
import app.ui.state.Event;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RefillHistoryItemBinding extends PatientHistoryRefillBinding implements ClickListener {

    /**
     * Slot 0 of the mapped array. It receives the click handler.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Slot 4. Its date is set only under mask 17.
     */
    public final TextView refillDateText;

    /**
     * Built from this binding and installed on rootLayout during the first pass that has bit 16
     * set.
     */
    public final com.google.android.material.datepicker.z clickHandler;
    /**
     * The card view is found by id at slot 5 of the six-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refillCard, 5);
    }

    public RefillHistoryItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private RefillHistoryItemBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        CardView refillCard = (CardView) bindings[5];
        this.amountView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refillDateText = (TextView) bindings[4];
        this.refillDateText.setTag(null);
        this.prescriptionView.setTag(null);
        this.orderNumberView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so it exists when the bit 16 block installs it.
        this.clickHandler = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }

    /**
     * Replaced by 16 in invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void onClick(int viewId) {
        // The three values are read once into locals, so the checks below all see the same values.
        AllRefillResponses.Order localResponse = order;
        Integer localHeaderIcon = position;
        BaseViewModel localViewModel = viewModel;
        // Without both a view model and an order, a click posts nothing.
        if (localViewModel != null && localResponse != null) {
            int transId = localResponse.getId();
            // For example, position 2 and status 9 gives OrderCompleted, while position 2 and
            // status 5 gives OrderRejected. onOrderChanged sets position to 2.
            if (localHeaderIcon == 2 && localResponse.getStatusCode() == 9) {
                try {
                    localViewModel.mutableResult.setValue(new Event(new OrderCompleted(transId, localResponse, CompleteOrderMapper.toCompleteOrderUi(localResponse))));
                } catch (Exception e) {
                    // If building the completed-order event throws, the exception is recorded with
                    // Crashlytics and no event is posted.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else {
                // A null reason and an empty reason both give OrderRejected with null, so
                // observers see a single value for no reason.
                if (localResponse.getReasonText() == null || localResponse.getReasonText().length() == 0) {
                    localViewModel.mutableResult.setValue(new Event(new OrderRejected(transId, null)));
                } else {
                    localViewModel.mutableResult.setValue(new Event(new OrderRejected(transId, localResponse.getReasonText())));
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long localFieldDirtyFlags;
        synchronized (this) {
            localFieldDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AllRefillResponses.Order localResponse = order;
        BaseViewModel localViewModel = viewModel;

        String localOrderText;
        int localOrderVisibility;
        String localRefillDate;
        String localPrescriptionText;
        String localMedicationText;

        // Order data extraction
        if ((localFieldDirtyFlags & 25) != 0) {
            String localOrderNumStr;
            String localEncounterId;
            List<AllRefillResponses.Order.Medication> localMedications;
            // Without an order, the number, encounter id and medications are null.
            if (localResponse != null) {
                localOrderNumStr = localResponse.getDawakOrderNum();
                localEncounterId = localResponse.getEncounterId();
                localMedications = localResponse.getMedications();
            } else {
                localOrderNumStr = null;
                localEncounterId = null;
                localMedications = null;
            }

            String localMedicationLabel;
            String localPrescriptionLabel;
            String localOrderLabel;
            // Without a view model, all three labels are null.
            if (localViewModel != null) {
                localMedicationLabel = localViewModel.translate("item_medication_label");
                localPrescriptionLabel = localViewModel.translate("item_prescription_label");
                localOrderLabel = localViewModel.translate("item_order_label");
            } else {
                localOrderLabel = null;
                localMedicationLabel = null;
                localPrescriptionLabel = null;
            }

            // Mask 17 covers bits 1 and 16. After setViewModel alone (bit 8), the visibility stays
            // at its default, but the block at 936 is skipped too.
            long orderFlags = localFieldDirtyFlags & 17;
            if (orderFlags != 0) {
                // A null number counts as not empty, so only "" hides the order number view.
                boolean flagVal = localOrderNumStr != null ? localOrderNumStr.isEmpty() : false;
                if (orderFlags != 0) {
                    // Records the branch only. 64 and 32 lie above every mask tested below.
                    localFieldDirtyFlags |= (flagVal) ? 64 : 32;
                }
                localOrderVisibility = (flagVal) ? 8 : 0;
            } else {
                localOrderVisibility = 0;
            }

            // For example, three medications give a count of 3 and a count prefix of "3 ". No
            // order or no list gives 0.
            int localCount = localMedications != null ? localMedications.size() : 0;
            String localPrescriptionPrefix = com.google.android.gms.internal.measurement.e2_2.u(localPrescriptionLabel, " ");
            String localOrderPrefix = com.google.android.gms.internal.measurement.e2_2.u(localOrderLabel, " ");
            String localCountPrefix = localCount + " ";
            localPrescriptionText = com.google.android.gms.internal.measurement.e2_2.u(localPrescriptionPrefix, localEncounterId);
            String localOrderWithNumber = com.google.android.gms.internal.measurement.e2_2.u(localOrderPrefix, localOrderNumStr);
            localMedicationText = com.google.android.gms.internal.measurement.e2_2.u(localCountPrefix, localMedicationLabel);
            // The order line passes through e2_2.u in three steps: the label with a space, then
            // the order number, then ")".
            localOrderText = com.google.android.gms.internal.measurement.e2_2.u(localOrderWithNumber, ")");
            // The date is read only under mask 17, the same mask that guards its use at 937.
            localRefillDate = ((localFieldDirtyFlags & 17) != 0 && localResponse != null) ? localResponse.getRefillDate() : null;
        } else {
            localPrescriptionText = null;
            localOrderText = null;
            localRefillDate = null;
            localOrderVisibility = 0;
            localMedicationText = null;
        }

        // Text data bindings
        if ((localFieldDirtyFlags & 25) != 0) {
            // These texts depend on both the order and the translated labels, hence mask 25 (bits
            // 1, 8 and 16).
            TextViewBindingAdapter.setText(this.amountView, localMedicationText);
            TextViewBindingAdapter.setText(this.prescriptionView, localPrescriptionText);
            TextViewBindingAdapter.setText(this.orderNumberView, localOrderText);
        }

        // Click listener
        if ((localFieldDirtyFlags & 16) != 0) {
            // The listener is set only on full invalidation, not each time the data changes.
            this.rootLayout.setOnClickListener(this.clickHandler);
        }

        // Refill date and order number visibility
        if ((localFieldDirtyFlags & 17) != 0) {
            BindingAdapters.setDate(this.refillDateText, localRefillDate);
            this.orderNumberView.setVisibility(localOrderVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    public final void onOrderChanged() {
        // Sets position to 2, so the next click on an order with status 9 posts OrderCompleted.
        // Property id 40 is notified.
        position = 2;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void setViewModel(PatientHistoryRefillsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 falls in mask 25, so the text lines are rebuilt with the new view model's
            // labels.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 52 is accepted. Every other id returns false.
        if (52 == variableId) {
            setViewModel((PatientHistoryRefillsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
