/*
 * Abstract data binding for a city row. It holds the name text and check icon views plus the row's
 * variables, and leaves the setters, which must set a dirty bit and request a rebind, to the
 * concrete class.
 */
package app.databinding;

import ae.torvevik.dawak.model.schema.profile.CityModel;
import ae.torvevik.dawak.ui.address.fragments.CitiesBottomSheet;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CityItemBaseBinding extends ViewDataBinding {

    public final AppCompatImageView checkIcon;

    public final AppCompatTextView nameText;

    public CitiesBottomSheet bottomSheet;

    /**
     * Boxed, so it may be null. CityItemBinding unboxes it with safeUnbox, so null binds as
     * unselected.
     */
    public Boolean selected;

    public CityModel city;

    public int position;

    public CityItemBaseBinding(Object bindingComponent,
                               View root,
                               AppCompatTextView  nameText,
                               AppCompatImageView checkIcon) {
        super(bindingComponent, root, 0 /* LocalFieldId Count */);

        this.nameText = nameText;
        this.checkIcon = checkIcon;
    }

    public abstract void setBottomSheet(CitiesBottomSheet bottomSheet);

    public abstract void setSelected(Boolean selected);

    public abstract void setPosition(int position);
}
