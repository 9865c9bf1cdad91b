/*
 * Binds a city row: the check icon follows the selected flag, the name text follows
 * city.getCityName(), and a click listener is set on the container on full invalidation. Each
 * setter stores its value, ORs one bit into dirtyFlags under the lock, notifies its property id
 * and requests a rebind. executeBindings then updates only the views whose bits are set. Clicks
 * arrive in onClick, which passes the current city and position to the bottom sheet.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.profile.CityModel;
import ae.torvevik.dawak.ui.address.fragments.CitiesBottomSheet;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import callback.ClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public final class CityItemBinding extends CityItemBaseBinding implements ClickListener {

    /**
     * Maps one view id to slot 3, which the constructor reads as a LinearLayout. The other slots
     * come from tagged views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final com.google.android.material.datepicker.z clickListener;

    public final ConstraintLayout container;

    /**
     * Bits: 1 selected, 4 position, 8 bottomSheet, 16 full invalidation. Mask 18 ties the name
     * text to bit 2 or to a full invalidation.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362499, 3);
    }

    public CityItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private CityItemBinding(View view, Object[] objects) {
        super(
                null,
                view,
                (AppCompatTextView) objects[2],
                (AppCompatImageView) objects[1]
        );

        LinearLayout nameLayout = (LinearLayout) objects[3];
        this.nameText.setTag(null);
        this.container = (ConstraintLayout) objects[0];
        container.setTag(null);

        this.checkIcon.setTag(null);
        setRootTag(view);

        this.clickListener = new com.google.android.material.datepicker.z(this, 1, 1);
        this.dirtyFlags = -1L;

        invalidateAll();
    }

    @Override
    public final void onClick(int callbackId) {
        // The values are read at click time, not at bind time, so a new position or bottom sheet
        // needs no rebind to take effect. With no bottom sheet the click does nothing.
        CityModel city = this.city;
        int position = this.position;
        CitiesBottomSheet bottomSheet = this.bottomSheet;

        if (bottomSheet != null) {
            bottomSheet.selectCity(city, position);
        }
    }

    @Override
    public final void executeBindings() {
        String name;
        long flags;
        Drawable checkIconSrc;
        CityModel city;
        Boolean selected;
        boolean isSelected;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        selected = this.selected;
        city = this.city;
        checkIconSrc = null;
        name = null;

        // Example: after invalidateAll the flags are 16, so 16&17, 16&18 and 16&16 are all
        // non-zero and every view binds. After only setSelected the flags are 1, so only the check
        // icon changes. After only setPosition the flags are 4, and no view changes.
        if ((flags & 17L) != 0) {
            // A null selected unboxes to false.
            isSelected = ViewDataBinding.safeUnbox(selected);

            if ((flags & 17L) != 0) {
                flags |= isSelected ? 64L : 32L;
            }

            checkIconSrc = isSelected
                    ? AppCompatResources.getDrawable(this.checkIcon.getContext(), 2131230933)
                    : AppCompatResources.getDrawable(this.checkIcon.getContext(), 2131231759);
        }

        if ((flags & 18L) != 0 && city != null) {
            // With a null city the name stays null, and setText clears the text.
            name = city.getCityName();
        }

        if ((flags & 18L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }

        if ((flags & 16L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }

        if ((flags & 17L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconSrc);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void setBottomSheet(CitiesBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;

        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.selected = selected;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public final void setPosition(int n) {
        this.position = n;

        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7, 25 and 36 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (7 == variableId) {
            setBottomSheet((CitiesBottomSheet) variable);
        }
        else if (25 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (36 == variableId) {
            // A null Integer unboxes to position 0.
            setPosition(safeUnbox((Integer) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
