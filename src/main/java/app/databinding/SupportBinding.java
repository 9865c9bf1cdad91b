/*
 * Binds one support option row: each full rebind shows the item's message as the subtitle, hides
 * the title and attaches the click listener to the row container. onClick uses the bound state,
 * the option's position, to choose the action: positions 0, 1 and 4 launch a job through
 * CoroutineLauncher, and 2 and 3 post a SupportTarget event on mutableResult. State and view model
 * are read at click time, so the dirty bits their setters set trigger no view update.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ae.torvevik.dawak.ui.home.support.SupportViewModel;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import app.coroutines.CoroutineLauncher;
import app.ui.state.Event;
import support.OptionFourJob;
import support.OptionOneJob;
import support.OptionZeroJob;
import support.SupportItemModel;
import support.SupportTarget;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SupportBinding extends SupportItemBinding implements ClickListener {

    /**
     * Only slot 3, the icon, is found by id; slots 0 to 2 are found by binding tags, which the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout container;
    public final com.google.android.material.datepicker.z mClickCallback;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362410, 3);
    }

    public SupportBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // Views: 0 container, 1 subtitle, 2 title, 3 icon
    private SupportBinding(View view, Object[] objects) {
        // The title from slot 2, the icon from slot 3 and the subtitle from slot 1 go in the base
        // constructor's order.
        super(null, view, (TextView) objects[2], (ImageView) objects[3], (TextView) objects[1]);
        mDirtyFlags = -1L;

        titleText.setTag(null);
        this.container = (ConstraintLayout) objects[0];
        container.setTag(null);
        subtitleText.setTag(null);

        setRootTag(view);

        mClickCallback = new com.google.android.material.datepicker.z(this, 1, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int i) {
        final Integer state = this.state;
        final SupportViewModel vm = this.viewModel;

        // With no view model or no state bound, no action runs.
        if (vm != null && state != null) {
            // The state selects which support option was tapped
            switch (state) {
                // The view model's viewModelScope and OptionZeroJob go to
                // CoroutineLauncher.launch; positions 1 and 4 do the same with their own jobs.
                case 0:
                    CoroutineLauncher.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(vm),
                        null, null,
                        new OptionZeroJob(vm, null), 3
                    );
                    break;
                case 1:
                    CoroutineLauncher.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(vm),
                        null, null,
                        new OptionOneJob(vm, null), 3
                    );
                    break;
                // Positions 2 and 3 post an Event directly, e.g. 3 posts OPTION_THREE; values
                // outside 0 to 4 match no case and do nothing.
                case 2:
                    vm.mutableResult.setValue(new Event(SupportTarget.OPTION_TWO));
                    break;
                case 3:
                    vm.mutableResult.setValue(new Event(SupportTarget.OPTION_THREE));
                    break;
                case 4:
                    CoroutineLauncher.launch(
                        androidx.lifecycle.ViewModelKt.getViewModelScope(vm),
                        null, null,
                        new OptionFourJob(vm, null), 3
                    );
                    break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final SupportItemModel item = this.item;
        String subtitle = null;
        int titleVisibility;

        // Mask 9 covers bits 1 and 8; invalidateAll, which setModel calls, sets 8. With no item
        // the subtitle becomes null.
        if ((dirtyFlags & 9L) != 0L) {
            if (item != null) {
                subtitle = item.getMessage();
            }
            // Visibility is applied only under the same mask, so each applied value is GONE; other
            // passes leave the title as it is.
            titleVisibility = View.GONE;
        } else {
            titleVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 9L) != 0L) {
            titleText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
        // Bit 8 comes only from invalidateAll, so state or view model changes do not re-attach the
        // listener.
        if ((dirtyFlags & 8L) != 0L) {
            container.setOnClickListener(mClickCallback);
        }
    }

    @Override
    public final void setState(Integer state) {
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // 19 is the id that setVariable routes to setState; 52 below likewise matches
        // setViewModel.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setViewModel(SupportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
                                 Object object,
                                 int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, telling the caller the layout lacks that variable; a value of
        // the wrong type throws ClassCastException.
        if (19 == variableId) {
            setState((Integer) variable);
        }
        else if (52 == variableId) {
            setViewModel((SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
