/*
 * Binds a tutorial pager screen to TutorialViewModel. Three click callbacks, created with ids 1 to
 * 3, are attached to three views, and onClick turns those ids into PREVIOUS, SKIP or NEXT events
 * on the view model's mutableResult. executeBindings observes the view model's currentPage
 * LiveData, hides pageImage on page 0 and sets titleText to the translated skip label. In the
 * dirty word, bit 1 means currentPage changed (set from onFieldChange) and bit 4 means full
 * invalidation; the masks 7 and 6 group these with bit 2.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ae.torvevik.dawak.ui.auth.fragments.tutorial.TutorialViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.state.Event;
import com.rd.PageIndicatorView;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import tutorial.TutorialEvents;

public final class TutorialFragmentBinding extends TutorialBinding implements ClickListener {
    // View ids without binding expressions, mapped to their index in the bound views array
    public static final SparseIntArray tutorialViewIdMap = new SparseIntArray();
    public final com.google.android.material.datepicker.z mCallback17;
    public final com.google.android.material.datepicker.z mCallback18;
    public final com.google.android.material.datepicker.z mCallback19;
    public long mDirtyFlags;

    static {
        tutorialViewIdMap.put(2131363313, 4);
        tutorialViewIdMap.put(2131362745, 5);
    }

    public TutorialFragmentBinding(View view) {
        // Six slots: the root at 0, the tagged views at 1 to 3, and the ViewPager2 and page
        // indicator at 4 and 5 from the id map.
        this(null, view, ViewDataBinding.mapBindings(null, view, 6, null, tutorialViewIdMap));
    }

    private TutorialFragmentBinding(Object obj, View view, Object[] objArr) {
        super(null, view, (AppCompatImageView) objArr[1], (View) objArr[3], (PageIndicatorView) objArr[5], (TextView) objArr[2], (ViewPager2) objArr[4]);
        this.mDirtyFlags = -1;
        this.pageImage.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.skipView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // The second argument of each callback matches an id that onClick handles; the listener
        // wiring in executeBindings decides which view carries which callback.
        this.mCallback19 = new com.google.android.material.datepicker.z(this, 3, 1);
        this.mCallback17 = new com.google.android.material.datepicker.z(this, 1, 1);
        this.mCallback18 = new com.google.android.material.datepicker.z(this, 2, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int i) {
        TutorialViewModel tutorialViewModel = this.viewModel;
        if (i == 1) {
            if (tutorialViewModel != null) {
                tutorialViewModel.mutableResult.setValue(new Event(TutorialEvents.PREVIOUS));
            }
        } else if (i == 2) {
            if (tutorialViewModel != null) {
                tutorialViewModel.mutableResult.setValue(new Event(TutorialEvents.SKIP));
            }
        } else if (i == 3 && tutorialViewModel != null) {
            tutorialViewModel.mutableResult.setValue(new Event(TutorialEvents.NEXT));
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int i = 0;
        TutorialViewModel tutorialViewModel = this.viewModel;
        String skipText = null;
        if ((j & 7) != 0) {
            LiveData currentPage = tutorialViewModel != null ? tutorialViewModel.currentPage : null;
            // Registers currentPage as local field 0, so its changes reach onFieldChange with
            // index 0 and set bit 1.
            updateLiveDataRegistration(0, currentPage);
            // A null LiveData or a null value unboxes to 0, so it is treated as the first page.
            if (ViewDataBinding.safeUnbox(currentPage != null ? (Integer) currentPage.getValue() : null) == 0) {
                i = 1;
            }
            if ((j & 7) != 0) {
                j |= i != 0 ? 16 : 8;
            }
            // Worked values: page 0 gives i = 1 and then visibility 8 (GONE); page 2 gives i = 0
            // and then 0 (VISIBLE).
            i = i != 0 ? 8 : 0;
            // The label is not re-translated when only bit 1 (the page) changed.
            if ((j & 6) != 0 && tutorialViewModel != null) {
                skipText = tutorialViewModel.translate("skip");
            }
        }
        // Listeners are attached only on full invalidation (bit 4), which invalidateAll sets.
        if ((j & 4) != 0) {
            this.pageImage.setOnClickListener(this.mCallback17);
            this.skipView.setOnClickListener(this.mCallback19);
            this.titleText.setOnClickListener(this.mCallback18);
        }
        if ((j & 7) != 0) {
            this.pageImage.setVisibility(i);
        }
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, skipText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewCurrentPage((LiveData) obj, i2);
    }

    /**
     * Only field id 0 marks the page dirty; returning true tells the base class that a rebind is
     * needed.
     */
    private boolean onChangeViewCurrentPage(LiveData currentPage, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
