/*
 * Maps the confirm-patient-detail layout into the base binding's typed view fields and keeps the
 * data-binding bookkeeping for a layout with nothing to evaluate. The public constructor finds
 * each listed id through mapBindings, passes the views to the base class, tags the root and marks
 * the binding dirty, so the first frame runs executeBindings once. After that, mDirtyFlags only
 * goes from 1 back to 0. No field is observed and setViewModel raises no dirty bit, so only
 * invalidateAll can make the binding dirty again.
 */
package app.databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.ui.auth.fragments.patient_detail.ConfirmPatientDetailViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of fragment_confirm_patient_detail. Every view has an id only (slots 1 to 13), and the
 * layout binds no expressions: the fragment and its details list fill the views, and the view
 * model variable is only held for them.
 */
public final class ConfirmPatientDetailBinding extends ConfirmPatientDetailBaseBinding {
    /**
     * Slot 0 of the bindings array is taken by the root, which is why the id slots start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.avatarImage, 2);
        sViewsWithIds.put(R.id.profileLayout, 3);
        sViewsWithIds.put(R.id.editIcon, 4);
        sViewsWithIds.put(R.id.infoIcon, 5);
        sViewsWithIds.put(R.id.actionLayout, 6);
        sViewsWithIds.put(R.id.chevronIcon, 7);
        sViewsWithIds.put(R.id.detailsList, 8);
        sViewsWithIds.put(R.id.continueButton, 9);
        sViewsWithIds.put(R.id.nameText, 10);
        sViewsWithIds.put(R.id.buttonLayout, 11);
        sViewsWithIds.put(R.id.phoneText, 12);
        sViewsWithIds.put(R.id.emailText, 13);
    }

    public ConfirmPatientDetailBinding(View root) {
        // The array holds 14 entries, the root plus one per listed id; a view whose id is missing
        // from the layout leaves its slot null.
        this(null, root, mapBindings(null, root, 14, null, sViewsWithIds));
    }

    private ConfirmPatientDetailBinding(Object bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout; a view whose type changes there
        // fails here with ClassCastException when the layout is inflated.
        super(bindingComponent, root, (TextView) bindings[1], (ShapeableImageView) bindings[2],
                (ConstraintLayout) bindings[3], (ShapeableImageView) bindings[4],
                (ShapeableImageView) bindings[5], (ConstraintLayout) bindings[6],
                (ShapeableImageView) bindings[7], (RecyclerView) bindings[8],
                (AppCompatButton) bindings[9], (AppCompatTextView) bindings[10],
                (ConstraintLayout) bindings[11], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Replaces the initial -1 with 1 and asks for a rebind.
        invalidateAll();
    }

    public final ConfirmPatientDetailViewModel getViewModel() {
        return viewModel;
    }

    public final void setViewModel(ConfirmPatientDetailViewModel viewModel) {
        this.viewModel = viewModel;
        // 52 is the variable id of viewModel, the same id that setVariable checks; no dirty bit is
        // raised because no expression reads the variable.
        notifyPropertyChanged(52);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (variableId == 52) {
            setViewModel((ConfirmPatientDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
