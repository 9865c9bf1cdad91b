/*
 * Binds a bottom sheet to DawakBottomSheetViewModel. The confirm button's enabled state, text
 * color and background tint follow the view model's hasSelection StateFlow, and the title gets a
 * translated label. The constructor maps the views, clears their tags and calls invalidateAll,
 * which sets dirty bit 4 and schedules executeBindings. executeBindings observes the flow in local
 * field slot 0. When the flow emits, onFieldChange sets bit 1 so the next pass reads the value
 * again. onClick launches ConfirmClickCoroutine in the view model's scope.
 */
package app.databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheetViewModel;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.deeplink.ScreenSource;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import callback.ClickListener;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import app.ui2.LabelTranslator;
import sheet.ConfirmClickCoroutine;

public final class BottomSheetBinding2 extends BottomSheetBinding implements ClickListener {

    /**
     * Built from this binding in the constructor, and installed on the button during the first
     * pass that has bit 4 set.
     */
    public final com.google.android.material.datepicker.z callbackClickListener;
    /**
     * Maps view ids to mapBindings slots: the title view goes to slot 3 and the recycler to slot
     * 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    public BottomSheetBinding2(View root) {
        // mapBindings fills an array of five slots from the root view, and the private constructor
        // casts each slot to its view type.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private BottomSheetBinding2(View root, Object[] bindings) {
        super(root, (AppCompatButton) bindings[2], (AppCompatTextView) bindings[1], (RecyclerView) bindings[4], null);
        AppCompatButton button = (AppCompatButton) bindings[2];
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        RecyclerView recycler = (RecyclerView) bindings[4];
        View titleView = (View) bindings[3];
        // These tags were used to find the views during mapBindings and are cleared so they don't
        // stay on the views.
        this.buttonView.setTag(null);
        this.titleTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the bit 4 block installs it.
        this.callbackClickListener = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }

    /**
     * The initializer runs before the constructor body, so invalidateAll replaces -1 with 4 before
     * any binding pass.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void onClick(int viewId) {
        DawakBottomSheetViewModel localViewModel = viewModel;
        if (localViewModel != null) {
            // Launching in viewModelScope ties the coroutine to the view model, so it is cancelled
            // when the view model is cleared.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(localViewModel), null, null,
                new ConfirmClickCoroutine(localViewModel, null), 3);
        }
    }

    @Override
    public final void executeBindings() {
        long localFieldDirtyFlags;
        // Flags are read and reset under the lock, so a concurrent change either lands in this
        // pass or leaves bits set for the next one.
        synchronized (this) {
            localFieldDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        DawakBottomSheetViewModel localViewModel = viewModel;
        // Mask 7 covers bits 1, 2 and 4. After invalidateAll the flags are 4, and 4 & 7 = 4, so
        // the state is read.
        long stateFlags = localFieldDirtyFlags & 7L;

        boolean isClean = false;
        int textColor;
        int tintColor;

        if (stateFlags != 0L) {
            Boolean defaultValue = null;
            StateFlow<Boolean> bstate =
                    (localViewModel != null) ? localViewModel.hasSelection : null;

            // The flag is raised only around the registration and reset in finally, so an
            // exception there can't leave it set.
            mInStateFlowRegisterObserver = true;
            try {
                // Slot 0 here must match case 0 in onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, bstate);
            } finally {
                mInStateFlowRegisterObserver = false;
            }

            // safeUnbox turns a null into false. With no view model or a null value, the button
            // ends up disabled.
            isClean = ViewDataBinding.safeUnbox(bstate != null ? bstate.getValue() : defaultValue);
            if (stateFlags != 0L) {
                // Records the branch taken: 80 (bits 16 and 64) with a selection, 40 (bits 8 and
                // 32) without. These bits lie above mask 7 and don't change which blocks run.
                localFieldDirtyFlags |= isClean ? 80L : 40L;
            }

            // Label/colors depend on state
            textColor = ViewDataBinding.getColorFromResource(this.buttonView, isClean ? 2131099689 : 2131101021);
            // Both colors are one of two resource ids, chosen by the same isClean flag as the text
            // color.
            tintColor = ViewDataBinding.getColorFromResource(this.buttonView, isClean ? 2131099909 : 2131099874);
        } else {
            // These zeros are never applied, because the block at 106 uses the same mask 7 test
            // and is skipped too.
            textColor = 0;
            tintColor = 0;
        }

        if ((localFieldDirtyFlags & 7L) != 0L) {
            this.buttonView.setEnabled(isClean);
            this.buttonView.setTextColor(textColor);
            // setBackgroundTintList needs API 21. Older builds keep the default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.buttonView.setBackgroundTintList(ColorStateList.valueOf(tintColor));
            }
        }

        // Only invalidateAll sets bit 4, so the listener and title are set once per full
        // invalidation and not on each flow emission.
        if ((localFieldDirtyFlags & 4L) != 0L) {
            this.buttonView.setOnClickListener(this.callbackClickListener);

            // Localisation text
            TextViewBindingAdapter.setText(this.titleTextView,
                    LabelTranslator.translateOn("medical_facility_title", ScreenSource.UploadPrescription));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from an invalidation or flow change until the next executeBindings clears the
            // flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onBooleanStateField((Flow) object, fieldId);
        }
        return false;
    }

    private boolean onBooleanStateField(Flow state, int parentField) {
        // Field id 0 means the whole value changed. Setting bit 1 and returning true asks the
        // binding to rebind.
        switch (parentField) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
