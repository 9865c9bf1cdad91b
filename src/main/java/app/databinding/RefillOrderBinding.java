/*
 * Fills a refill-order card from the order field declared in the base class. It translates the
 * static captions once and refreshes the patient, status, date and weight texts whenever the order
 * bit is set. Three id-mapped views take slots 10 to 12, and the rest are found by tag in a
 * 13-slot mapping. invalidateAll sets bit 8, which both the caption block (mask 8) and the order
 * block (mask 9) accept, so the first pass does all of the work.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.cardview.widget.CardView;
import ae.torvevik.dawak.model.schema.home.AllRefillResponses;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import adapters.BindingAdapters;
import app.deeplink.ScreenSource;
import app.ui2.LabelTranslator;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RefillOrderBinding extends RefillOrderBindingBase {

    /**
     * Maps three view ids to slots 10, 11 and 12; slot 11 becomes the status label.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(2131362175, 10);
        viewIndexes.put(2131362570, 11);
        viewIndexes.put(2131362699, 12);
    }

    public RefillOrderBinding(Object obj, View view, TextView dobLabelView, TextView birthDateView,
            TextView statusLabelView, TextView patientLabelView, TextView patientNameView,
            TextView prescriptionLabelView, TextView refillDateView, TextView statusView, TextView weightLabelView,
            TextView weightView) {
        super(obj, view, dobLabelView, birthDateView, statusLabelView, patientLabelView, patientNameView,
                prescriptionLabelView, refillDateView, statusView, weightLabelView, weightView);
    }

    public RefillOrderBinding(View root) {
        // Thirteen slots: the root at 0, tagged views at 1 to 9 and id-mapped views at 10 to 12.
        this(null, root, mapBindings(null, root, 13, null, viewIndexes));
    }

    private RefillOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen slots, 0 to 12. Ten of the fields are TextView, so only
        // these slot numbers keep them apart.
        // The constructor takes date label, date, status, title, name,
        // quantity label, quantity, doctor, refills and refills label. That is
        // slots 4, 5, 11, 1, 2, 8, 9, 3, 7 and 6.
        this(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[7],
                (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        this.dobLabelView.setTag(null);
        this.birthDateView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.patientLabelView.setTag(null);
        this.patientNameView.setTag(null);
        this.prescriptionLabelView.setTag(null);
        this.refillDateView.setTag(null);
        this.statusView.setTag(null);
        this.weightLabelView.setTag(null);
        this.weightView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works on one order.
        AllRefillResponses.Order order = this.order;
        // Bit 1: order changed, bit 8: full rebind.
        long orderDirty = dirty & 9L;
        String encounterId = null;
        String birthDate;
        String patientName;
        String status;
        int weightVisibility;
        String weightText;
        String refillDate;
        String prescriptionText;
        // Bit 8 alone still enters this branch, so a full rebind reads the order even when it was
        // never marked as changed.
        if (orderDirty != 0L) {
            String patientWeight;
            // With a null order, the patient, status and date values stay null, so those texts are
            // cleared and the weight row is hidden.
            if (order != null) {
                encounterId = order.getEncounterId();
                patientWeight = order.getPatientWeight();
                birthDate = order.getPatientBirthDate();
                patientName = order.getPatientName();
                status = order.getStatus();
                refillDate = order.getRefillDate();
            } else {
                refillDate = null;
                patientWeight = null;
                birthDate = null;
                patientName = null;
                status = null;
            }
            // The caption comes from LabelTranslator for the refill tab, followed by a space and
            // the encounter id.
            prescriptionText = LabelTranslator.translateOn("prescription_label", ScreenSource.RefillTab) + " " + encounterId;
            // The result goes to weightView; only the raw weight decides the visibility below.
            weightText = com.google.android.gms.internal.measurement.e2_2.u(patientWeight, "KG");
            // A missing weight hides both the caption and the value (GONE, 8); any non-null string
            // shows them, even an empty one.
            boolean noWeight = patientWeight == null;
            if (orderDirty != 0L) {
                dirty |= noWeight ? 32L : 16L;
            }
            if (noWeight) {
                weightVisibility = 8;
            } else {
                weightVisibility = 0;
            }
        } else {
            prescriptionText = null;
            refillDate = null;
            weightText = null;
            birthDate = null;
            patientName = null;
            status = null;
            weightVisibility = 0;
        }
        // These three captions do not depend on the order, so they are set only on a full rebind
        // and not on each order change.
        if ((8L & dirty) != 0L) {
            ScreenSource screenSource = ScreenSource.RefillTab;
            BindingAdapters.setTranslatedText(this.dobLabelView, "patient_dob_label", screenSource);
            BindingAdapters.setTranslatedText(this.patientLabelView, "patient_label", screenSource);
            BindingAdapters.setTranslatedText(this.weightLabelView, "patient_weight_label", screenSource);
        }
        if ((dirty & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.birthDateView, birthDate);
            TextViewBindingAdapter.setText(this.patientNameView, patientName);
            TextViewBindingAdapter.setText(this.prescriptionLabelView, prescriptionText);
            // The refill date goes through BindingAdapters.setDate instead of a plain setText.
            BindingAdapters.setDate(this.refillDateView, refillDate);
            TextViewBindingAdapter.setText(this.statusView, status);
            // The caption and the value share one visibility, so the weight row appears or
            // disappears as a unit.
            this.weightLabelView.setVisibility(weightVisibility);
            this.weightView.setVisibility(weightVisibility);
            TextViewBindingAdapter.setText(this.weightView, weightText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-rebind bit, and it also satisfies mask 9, so the order texts are
            // set in the same pass.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
