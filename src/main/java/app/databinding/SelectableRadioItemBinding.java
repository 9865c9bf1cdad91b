/*
 * Holds a selectable option row (title, subtitle, icon, radio button and root layout) and the
 * ActionHandler presenter a subclass calls. setOnClickListener adapts a plain view listener into
 * such a presenter. The constructor also exposes the views under a second set of names and looks
 * up an optional loader view.
 */
package app.databinding;

import ae.torvevik.dawak.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.delivery.ActionHandler;

public abstract class SelectableRadioItemBinding extends ViewDataBinding {
    /**
     * Null until assigned, directly or through setPresenter.
     */
    public ActionHandler presenter;
    public final AppCompatTextView titleView;
    public final RadioButton optionButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleView;
    public final ImageView iconView;

    /** The row's views under the names the delivery screen uses. */
    public final AppCompatTextView label;
    public final AppCompatTextView subtitle;
    public final ImageView icon;
    public final RadioButton radioButton;

    /**
     * The progress shown while the option's availability is checked; null when the layout has
     * none.
     */
    public final View loader;

    public SelectableRadioItemBinding(Object bindingComponent, View root, AppCompatTextView titleView, RadioButton optionButton, ConstraintLayout rootLayout, AppCompatTextView subtitleView, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.optionButton = optionButton;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        // Each alias holds the same object as its field above, so the two names never point at
        // different views.
        this.label = titleView;
        this.subtitle = subtitleView;
        this.icon = iconView;
        this.radioButton = optionButton;
        // Looked up once, here; the field is final, so it cannot be replaced later.
        this.loader = root.findViewById(R.id.paymentModeLoader);
    }

    /**
     * Makes a tap on the row run listener, as the row's presenter.
     */
    public void setOnClickListener(final View.OnClickListener listener) {
        // A null listener clears the presenter rather than wrapping null; both handler methods
        // pass the binding's root view to the listener.
        setPresenter(listener == null ? null : new ActionHandler() {
            @Override
            public void onClick() {
                listener.onClick(getRoot());
            }

            @Override
            public void handleAction() {
                listener.onClick(getRoot());
            }
        });
    }

    public abstract void setPresenter(ActionHandler presenter);
}
