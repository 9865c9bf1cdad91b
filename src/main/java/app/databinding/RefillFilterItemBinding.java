/*
 * Renders one refill filter chip and reports taps on it. executeBindings reads filterStatus to set
 * the title, the selected or unselected background and the indicator's visibility. onClick reads
 * position and clickHandler at the moment of the tap, so the setters only record values and flag
 * bits, and no view is rewritten when they change. invalidateAll sets bit 8, which both attaches
 * the click listener and draws the status.
 */
package app.databinding;

import ae.torvevik.dawak.R;
import ae.torvevik.dawak.model.schema.home.AllRefillResponses;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.refill.filter.FilterClickListener;

public final class RefillFilterItemBinding extends RefillFilterBinding2 implements ClickListener {
    public final LinearLayoutCompat rootContainer;
    public final TextView titleText;
    public final View indicatorView;
    public final com.google.android.material.datepicker.z clickListener;
    /**
     * Bit 2 is position, 4 is the click handler and 8 is the full rebind; executeBindings acts
     * only on bits 1 and 8. The field starts at -1 until the constructor's invalidateAll sets it
     * to 8.
     */
    public long mDirtyFlags = -1L;

    public RefillFilterItemBinding(View root) {
        super(0, root, null);

        // Three slots are found by their binding tags alone, with no id map: the container, the
        // title and the indicator.
        Object[] views = mapBindings(null, root, 3, null, null);
        this.rootContainer = (LinearLayoutCompat) views[0];
        this.rootContainer.setTag(null);
        this.titleText = (TextView) views[1];
        this.titleText.setTag(null);
        this.indicatorView = (View) views[2];
        this.indicatorView.setTag(null);
        setRootTag(root);

        this.clickListener = new com.google.android.material.datepicker.z(this, 1, 1);

        invalidateAll();
    }

    @Override
    public final void onClick(int id) {
        // A null handler makes the tap do nothing. The position passed is whatever setPosition
        // stored last, or 0 if it was never called.
        int clickedPosition = position;
        FilterClickListener handler = clickHandler;
        if (handler != null) {
            handler.onItemClick(clickedPosition);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        AllRefillResponses.FilterParams.Status status;
        String name = null;
        int indicatorVisibility = 0;
        Drawable background = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        status = filterStatus;
        long statusFlag = dirtyFlags & 9L;

        if (statusFlag != 0L) {
            boolean isSelected = false;

            // A null status leaves name null and isSelected false, so the item is drawn unselected
            // with no title.
            if (status != null) {
                name = status.getName();
                isSelected = status.isChecked();
            }

            if (statusFlag != 0L) {
                dirtyFlags |= isSelected ? 160L : 80L;
            }

            // A checked status shows the indicator on a button_rounded_blue background. An
            // unchecked one hides the indicator with GONE and uses filter_unchecked_bg.
            indicatorVisibility = isSelected ? View.VISIBLE : View.GONE;
            background = isSelected
                    ? AppCompatResources.getDrawable(rootContainer.getContext(), R.drawable.button_rounded_blue)
                    : AppCompatResources.getDrawable(rootContainer.getContext(), R.drawable.filter_unchecked_bg);
        }

        if ((8L & dirtyFlags) != 0L) {
            // The listener object never changes, so it is attached only on a full rebind.
            rootContainer.setOnClickListener(clickListener);
        }

        if ((9L & dirtyFlags) != 0L) {
            rootContainer.setBackground(background);
            TextViewBindingAdapter.setText(titleText, name);
            indicatorView.setVisibility(indicatorVisibility);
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
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object value, int index) {
        return false;
    }

    @Override
    public final void setClickHandler(FilterClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // 20 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickHandler((FilterClickListener) variable);
        }
        else if (36 == variableId) {
            // safeUnbox turns a null Integer into position 0.
            setPosition(safeUnbox((Integer) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
