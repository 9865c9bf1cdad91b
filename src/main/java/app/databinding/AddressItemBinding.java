/*
 * Holds the five views of one address row and the AddressModel they display. A caller stores the
 * model with setAddress, which marks every binding dirty and schedules a rebind. refresh then runs
 * the pending bindings at once instead of waiting for the next frame. The concrete subclass reads
 * the address field when it rebinds.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.profile.AddressModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class AddressItemBinding extends ViewDataBinding {
    public AddressModel address;
    public final AppCompatTextView addressLineView;
    public final AppCompatTextView addressTypeView;
    public final AppCompatImageView firstIconView;
    public final AppCompatImageView locationIconView;
    public final AppCompatImageView secondIconView;

    public AddressItemBinding(Object bindingComponent, View root, AppCompatTextView addressTypeView, AppCompatImageView firstIconView, AppCompatImageView secondIconView, AppCompatImageView locationIconView, AppCompatTextView addressLineView) {
        // Zero local fields, so the row observes nothing and only changes through setAddress.
        super(bindingComponent, root, 0);
        this.addressTypeView = addressTypeView;
        this.firstIconView = firstIconView;
        this.secondIconView = secondIconView;
        this.locationIconView = locationIconView;
        this.addressLineView = addressLineView;
    }

    /**
     * Sets the address the row shows and marks the row for a full rebind.
     */
    public void setAddress(AddressModel address) {
        this.address = address;
        invalidateAll();
    }

    /**
     * Binds the row's pending changes now.
     */
    public void refresh() {
        // executePendingBindings writes to the views directly, so this must be called on the main
        // thread.
        executePendingBindings();
    }
}
