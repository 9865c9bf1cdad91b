/*
 * Abstract binding for one medication row: it holds the row's image, texts and checkbox together
 * with the item, state and flags that subclass setters bind, and it inflates the row layout
 * through DataBindingUtil. The getters hand back the stored flags.
 */
package app.databinding;

import adapters.EmiratesIdWatcher;
import ae.torvevik.dawak.ui.home.order_prescription_view.model.MedicationItemUi;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class MedicationItemBinding extends ViewDataBinding {

    /**
     * Assigned in the static block, so it is not a compile-time constant and reads of it are not
     * inlined.
     */
    public static final int DEFAULT_STATE;

    public final ConstraintLayout root;
    public final ShapeableImageView imageView;
    public final TextView nameText;
    public final TextView dosageText;
    public final TextView statusText;
    public final TextView durationText;
    public final TextView quantityText;
    public final TextView instructionText;
    public final TextView timeText;
    public final AppCompatCheckBox checkBox;

    public Boolean isSelected;
    public Boolean isExpanded;
    public Boolean isHighlighted;
    public EmiratesIdWatcher state;
    public MedicationItemUi item;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Parameter order differs from field order: textView3 becomes timeText, textView4 becomes
     * instructionText, and textView7, the last argument, becomes statusText.
     */
    public MedicationItemBinding(Object obj, View view, ConstraintLayout constraintLayout, 
                                   TextView textView, TextView textView2, ShapeableImageView shapeableImageView, 
                                   TextView textView3, TextView textView4, TextView textView5, 
                                   TextView textView6, AppCompatCheckBox appCompatCheckBox, 
                                   TextView textView7) {
        // Local field count 0: the row observes no fields.
        super(obj, view, 0);
        this.root = constraintLayout;
        this.nameText = textView;
        this.dosageText = textView2;
        this.imageView = shapeableImageView;
        this.timeText = textView3;
        this.instructionText = textView4;
        this.durationText = textView5;
        this.quantityText = textView6;
        this.checkBox = appCompatCheckBox;
        this.statusText = textView7;
    }

    public abstract void setState(EmiratesIdWatcher emiratesIdWatcher);

    public abstract void setItem(MedicationItemUi medicationItemUi);

    public abstract void setSelected(Boolean bool);

    public abstract void setExpanded(Boolean bool);

    /**
     * True for the last row of its list (the nested list's adapter sets it on every bind).
     */
    public Boolean statusClickListener;

    /**
     * Returns the stored flag, which is null until something assigns it.
     */
    public Boolean getExpanded() {
        return isExpanded;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    /**
     * Inflates it_home_order_drug through the app's binding mapper.
     */
    public static MedicationItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the row takes root's layout parameters without being added to
        // it, as a RecyclerView row needs; the generic return gives this type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, ae.torvevik.dawak.R.layout.it_home_order_drug, root, attachToRoot);
    }
}
