/*
 * Binds a popup layout (title, message, primary and secondary buttons, close image) to a popup
 * view model. Four LiveData values on the model are observed under local field ids 0 to 3. A
 * change to one of them sets its own bit in mDirtyFlags, and executeBindings later reads those
 * bits, fetches only the matching values and pushes them into the views. Button clicks come back
 * through onClick, which posts an Event onto the model's mutableResult. The change callbacks and
 * executeBindings share state only through mDirtyFlags, guarded by synchronizing on this.
 */
package app.databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.ui.base_ui.popup.BasePopupViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import visibility.VisibilityBindingAdapters;
import app.ui.state.BaseViewModel;
import app.ui.state.Event;
import popup.PopUpAction;
import popup.PopUpDismissed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.datepicker.z;

public final class BasePopupBinding3 extends BasePopupBinding2 implements ClickListener {
    /**
     * Maps the close image's id to slot 5 of the array mapBindings fills, so the constructor can
     * hand it to the superclass; slots 0 to 4 are the views the layout marks for binding.
     */
    public static final SparseIntArray sViewsWithIds;
    public final z mClickListener2;
    public final z mClickListener1;
    /**
     * Bits: 1 message (pendingResult), 2 title (errorMessage), 4 primary button (dismissEvent), 8
     * secondary button (loadingState), 32 full rebind including click listeners. It starts at -1
     * so every bit is set until invalidateAll narrows it to 32.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_close, 5);
    }

    public BasePopupBinding3(View root) {
        // Six slots: indexes 0 to 4 for tagged views and 5 for the close image looked up through
        // sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private BasePopupBinding3(View view, Object[] objArr) {
        super(null, view, (AppCompatButton) objArr[3], (AppCompatButton) objArr[4], (TextView) objArr[2], (TextView) objArr[1], (AppCompatImageView) objArr[5]);
        this.mDirtyFlags = -1;
        // mapBindings has already located each bound view, so the tags it used are cleared here.
        this.primaryButton.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.messageView.setTag((Object) null);
        setRootTag(view);
        // Id 1 (primary button) posts PopUpAction and id 2 (secondary button) posts
        // PopUpDismissed. These ids must match onClick.
        this.mClickListener2 = new z(this, 2, 1);
        this.mClickListener1 = new z(this, 1, 1);
        // Must run after both listener fields are assigned, because the first bind pass (bit 32)
        // attaches them to the buttons.
        invalidateAll();
    }

    /**
     * Handler for local field 0 (pendingResult, shown in messageView). Only fieldId 0, a change of
     * the whole value, sets bit 1; other ids return false so no rebind is requested.
     */
    public final boolean onChangeModelMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int callback) {
        if (callback == 1) {
            BaseViewModel viewModel = this.viewModel;
            // With no bound model the click is dropped and nothing is posted.
            if (viewModel != null) {
                Event event = new Event(PopUpAction.INSTANCE);
                viewModel.mutableResult.setValue(event);
            }
        } else if (callback == 2) {
            BaseViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                Event event2 = new Event(PopUpDismissed.INSTANCE);
                viewModel2.mutableResult.setValue(event2);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshot and reset the flags under the lock, so a change arriving while the views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BasePopupViewModel viewModel = this.viewModel;
        String messageValue;
        String titleValue;
        String secondaryValue;
        String primaryValue;
        // 63 covers every bit; each inner mask is bit 32, bit 16 and one field bit, so
        // invalidateAll's 32 reads all four values while a single LiveData change reads just its
        // own. Example: only dismissEvent changed, so j = 4; 4 & 52 is non-zero but 4 & 49, 4 & 50
        // and 4 & 56 are zero, so only the primary button is touched.
        if ((j & 63) != 0) {
            if ((j & 49) != 0) {
                MutableLiveData<String> msgVal;
                if (viewModel != null) {
                    msgVal = viewModel.pendingResult;
                } else {
                    msgVal = null;
                }
                // Re-observes the current LiveData under local id 0; passing null when there is no
                // model stops observing any earlier one.
                updateLiveDataRegistration(0, msgVal);
                if (msgVal != null) {
                    messageValue = msgVal.getValue();
                } else {
                    messageValue = null;
                }
            } else {
                messageValue = null;
            }
            if ((j & 50) != 0) {
                MutableLiveData<String> msgVal;
                if (viewModel != null) {
                    msgVal = viewModel.errorMessage;
                } else {
                    msgVal = null;
                }
                updateLiveDataRegistration(1, msgVal);
                if (msgVal != null) {
                    titleValue = msgVal.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((j & 52) != 0) {
                MutableLiveData<String> msgVal;
                if (viewModel != null) {
                    msgVal = viewModel.dismissEvent;
                } else {
                    msgVal = null;
                }
                updateLiveDataRegistration(2, msgVal);
                if (msgVal != null) {
                    primaryValue = msgVal.getValue();
                } else {
                    primaryValue = null;
                }
            } else {
                primaryValue = null;
            }
            if ((j & 56) != 0) {
                MutableLiveData<String> msgVal;
                if (viewModel != null) {
                    msgVal = viewModel.loadingState;
                } else {
                    msgVal = null;
                }
                updateLiveDataRegistration(3, msgVal);
                if (msgVal != null) {
                    secondaryValue = msgVal.getValue();
                } else {
                    secondaryValue = null;
                }
            } else {
                secondaryValue = null;
            }
        } else {
            // Nothing relevant is dirty, so every value stays null; the gates below use the same
            // masks, so these nulls are never written to a view.
            secondaryValue = null;
            messageValue = null;
            titleValue = null;
            primaryValue = null;
        }
        if ((j & 52) != 0) {
            // The same string drives both the button's visibility adapter and its label.
            VisibilityBindingAdapters.bindVisibility(this.primaryButton, primaryValue);
            TextViewBindingAdapter.setText(this.primaryButton, primaryValue);
        }
        if ((j & 32) != 0) {
            // Listeners are attached only on a full invalidation (bit 32), not on each value
            // change.
            this.primaryButton.setOnClickListener(this.mClickListener1);
            this.secondaryButton.setOnClickListener(this.mClickListener2);
        }
        if ((j & 56) != 0) {
            VisibilityBindingAdapters.bindVisibility(this.secondaryButton, secondaryValue);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryValue);
        }
        if ((j & 50) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        if ((j & 49) != 0) {
            TextViewBindingAdapter.setText(this.messageView, messageValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 32 alone already passes every gate in
            // executeBindings.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeModelSubtitle;
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                onChangeModelSubtitle = onChangeModelSubtitle(fieldId);
            } else if (localFieldId == 2) {
                onChangeModelSubtitle = onChangeModelPrimaryAction(fieldId);
            } else if (localFieldId != 3) {
                return false;
            } else {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
        } else {
            onChangeModelSubtitle = onChangeModelMessage(fieldId);
        }
        return onChangeModelSubtitle;
    }

    /**
     * Handler for local field 2 (dismissEvent); bit 4 rebinds the primary button's text and
     * visibility.
     */
    public final boolean onChangeModelPrimaryAction(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for local field 1 (errorMessage); bit 2 rebinds titleView.
     */
    public final boolean onChangeModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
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
