/*
 * Binds one refill-order row from the RefillOrders in mOrders. It fills the patient name,
 * relation, birth date and a weight string with a translated kilogram suffix. It also hides or
 * shows the weight rows and sets three translated labels. executeBindings clears mDirtyFlags under
 * the lock and rebinds values when bit 0x1 or 0x2 is set. The labels are bound only when the setup
 * bit 0x2 from invalidateAll is set.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.home.RefillOrders;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.deeplink.ScreenSource;
import app.ui2.LabelTranslator;
import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RefillOrderItemBinding extends ViewDataBinding {
    public RefillOrders mOrders;
    public final TextView mDobLabel;
    public final TextView mDobValue;
    public final TextView mPatientLabel;
    public final TextView mPatientNameValue;
    public final AppCompatTextView mRelationValue;
    public final TextView mWeightLabel;
    public final TextView mWeightValue;
    public long mDirtyFlags;
    public RefillOrderItemBinding(View view) {
        // Collects 8 slots with no extra id map: slot 0 is the root ConstraintLayout and slots 1
        // to 7 are the row's text views.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, null));
    }

    private RefillOrderItemBinding(View view, Object[] res) {
        super(null, view, 0);
        this.mDobLabel = (TextView) res[4];
        this.mDobValue = (TextView) res[5];
        this.mPatientLabel = (TextView) res[1];
        this.mPatientNameValue = (TextView) res[2];
        this.mRelationValue = (AppCompatTextView) res[3];
        this.mWeightLabel = (TextView) res[7];
        this.mWeightValue = (TextView) res[6];
        // invalidateAll at the end of this constructor replaces this value with the setup bit 0x2.
        this.mDirtyFlags = -1L;
        this.mDobLabel.setTag(null);
        this.mDobValue.setTag(null);
        ((ConstraintLayout) res[0]).setTag(null);
        this.mPatientLabel.setTag(null);
        this.mPatientNameValue.setTag(null);
        this.mRelationValue.setTag(null);
        this.mWeightLabel.setTag(null);
        this.mWeightValue.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final RefillOrders orders = this.mOrders;
        // 0x3 is bit 0x1 or the setup bit 0x2. Both lead to re-reading every value from orders.
        long ordersFlags = dirtyFlags & 0x3L;
        int ordersHasDobAndWeight = 0;
        String ordersPatientWeight = null;
        String ordersPatientDob = null;
        String ordersPatientName;
        String simpleName;
        String isEmptyWeight;


        if (ordersFlags != 0L) {
            boolean ordersWeightAvailable;
            // With orders null, name, relation, weight and date of birth all stay null and
            // weight-available is false, which leaves the weight rows visible.
            if (orders != null) {
                ordersPatientWeight = orders.getPatientWeight();
                ordersPatientName = orders.getPatientName();
                ordersPatientDob = orders.getPatientBirthDate();
                ordersWeightAvailable = orders.isWeightAvailable();
                simpleName = orders.getRelationWithPatient();
            } else {
                ordersWeightAvailable = false;
                simpleName = null;
                ordersPatientName = null;
            }
            if (ordersFlags != 0L) {
                if (ordersWeightAvailable) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }

            final String weightWithSpace = com.google.android.gms.internal.measurement.e2_2.u(ordersPatientWeight, " ");

            // the weight rows are hidden (View.GONE) when the weight is available
            if (ordersWeightAvailable) {
                ordersHasDobAndWeight = 8;
            }

            // The weight text is the spaced weight followed by the item_kgs translation. It is
            // built even when orders is null.
            isEmptyWeight = ConversionUtils.newBuilderWith(weightWithSpace).append(LabelTranslator.translateOn("item_kgs", ScreenSource.Home)).toString();
        } else {
            simpleName = null;
            isEmptyWeight = null;
            ordersPatientName = null;
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // The labels are translated once, on the setup pass. Each lookup uses a different
            // ScreenSource: Home for the birth date, RefillDetails for the patient and
            // DeliveryDetails for the weight.
            TextViewBindingAdapter.setText(this.mDobLabel, LabelTranslator.translateOn("item_patient_dob", ScreenSource.Home));
            BindingAdapters.setTranslatedText(this.mPatientLabel, "item_patient_label", ScreenSource.RefillDetails);
            TextViewBindingAdapter.setText(this.mWeightLabel, LabelTranslator.translateOn("item_patient_weight", ScreenSource.DeliveryDetails));
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.mDobValue, ordersPatientDob);
            TextViewBindingAdapter.setText(this.mPatientNameValue, ordersPatientName);
            TextViewBindingAdapter.setText(this.mRelationValue, simpleName);

            // The weight label and value share one visibility: 8 when weight is available,
            // otherwise 0.
            this.mWeightLabel.setVisibility(ordersHasDobAndWeight);

            this.mWeightValue.setVisibility(ordersHasDobAndWeight);

            TextViewBindingAdapter.setText(this.mWeightValue, isEmptyWeight);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces pending bits with 0x2. That bit is in both masks, so the labels and all
                // values rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
