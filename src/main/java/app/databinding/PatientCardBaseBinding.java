/*
 * Abstract binding for a card layout that keeps references to the card, the avatar, four text
 * views and an inner ConstraintLayout. It observes no fields and declares no variables of its own.
 * The static inflate creates it through DataBindingUtil, which returns whatever binding class the
 * app's mapper gives for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PatientCardBaseBinding extends ViewDataBinding {

    public final CardView card;

    public final ShapeableImageView avatar;

    public final AppCompatTextView nameText;

    public final AppCompatTextView statusText;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The inner ConstraintLayout, passed as root2. It is distinct from the binding's root view,
     * which goes to super.
     */
    public final ConstraintLayout root;

    public static final int DEFAULT_ID;
    static{
        DEFAULT_ID = 0;
    }

    public PatientCardBaseBinding(Object bindingComponent,
                                  View root,
                                  TextView titleText,
                                  ConstraintLayout root2,
                                  ShapeableImageView avatar,
                                  CardView card,
                                  TextView subtitleText,
                                  AppCompatTextView nameText,
                                  AppCompatTextView  statusText
    ) {
        super(bindingComponent, root, 0);

        this.titleText = titleText;
        this.root = root2;
        this.avatar = avatar;
        this.card = card;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    /**
     * Inflates widget_dawak_card_view through the app's binding mapper.
     */
    public static PatientCardBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so its result is cast to PatientCardBaseBinding at
        // this return. A mapper that gives another class would throw ClassCastException here.
        return androidx.databinding.DataBindingUtil.inflate(inflater, ae.torvevik.dawak.R.layout.widget_dawak_card_view, root, attachToRoot);
    }
}
